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
	TRSCommonData myTRSCommonData=null;
	BTSParamInfoInterface myBtsParamInfoInterface =null;

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void testdeleteAllocatedTrafficEmptyRefTimeSlotList() {
		// A real instance is built first so that getClass() yields TrafficUIController itself,
		// whose private fields getDeclaredField can find; the EasyMock class-extension mock is a
		// generated subclass that does not declare them.
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,
				myBuilderInstance);
		Class tempClass = myTrafficUIController.getClass();
		
		TrafficUIController trafficUIctrl=myTrafficUIController;

		// Only the two listed methods are recorded on the mock, so deleteAllocatedTraffic runs its
		// real body against the collaborators injected below.
		try {
			/* Partial mock: only updateUI and istrafficAllocated are mocked. */
			trafficUIctrl = EasyMock.createMock(TrafficUIController.class, TrafficUIController.class.getMethod(
					"updateUI", InterfaceIDType.class), TrafficUIController.class.getMethod("istrafficAllocated"));
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(),e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(),e);
		}  catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		} 

		// The map holds a single entry keyed IF_2, the same interface the item names as its extra
		// SB; the list below holds the same item for the termination MO.
		LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem> myReferenceTimeslotsList = new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();
		ArrayList<ReferenceTimeslotsItem> myReferenceTimeslotsItemList = new ArrayList<ReferenceTimeslotsItem>();
		/*
		 * AbisSignalAllocationsItemList will have 2 traffic allocated with 2
		 * abis signal.
		 */
		/* First create two abis signal allocation items */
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

		// Unlike the first item, this one leaves position and width as invalidateData left them.
		AbisSignalAllocationsItem myAbisSigItem2 = new AbisSignalAllocationsItem();
		myAbisSigItem2.invalidateData();
		myAbisSigItem2.setMyAbisSigID(SignalTrxIDType.TWO);
		myAbisSigItem2.setMyAbisSigTS(SignalTimeSlotType.SIX);
		myAbisSigItem2.setMyAbisTrafficTS(SignalTimeSlotType.TEN);

		myAbisSignalAllocationsItem1.add(myAbisSigItem1);
		myAbisSignalAllocationsItem2.add(myAbisSigItem2);

		// Two allocations, each an inner list with one abis signal item.
		myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem1);
		myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem2);
		// ONE matches the signal ID of the first allocation, so the reference timeslot points at
		// that signal.
		SignalTrxIDType trxID = SignalTrxIDType.ONE;

		/*
		 * Creating Reference Time Slot List Item
		 */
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
		// The OMUSIG sits on IF_1, the interface later set as selected, with the same timeslot
		// FOUR, position zero and 64K width as the first allocation.
		myAbisTerminationmo.setMyOmusigInterface(InterfaceIDType.IF_1);
		myAbisTerminationmo.setMyReferenceTimeslotsList(myReferenceTimeslotsItemList);
		myAbisTerminationmo.setMyOmusigPos(SignalPosType.SIGNAL_POS_ZERO);
		myAbisTerminationmo.setMyOmusigTS(SignalTimeSlotType.FOUR);
		myAbisTerminationmo.setMyOmusigWidth(SignalWidthType.WIDTH_64K);

		// Fields are set on the mock, looked up through the real class; a renamed field fails the
		// test with NoSuchFieldException.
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

			// This field takes the IF_2-keyed map, not the list given to the termination MO.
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
			mySCFMdlInstHndlr .setAccessible(true);
			myLIFAsoc.setAccessible(true);
			mySCFMdlInstHndlr.set(trafficUIctrl, mySCFModelInstHandler);
			myLIFAsoc.set(trafficUIctrl, myLIFAssoc);

			Field myTAsoc = tempClass.getDeclaredField("myTrafficAssoc");
			myTAsoc.setAccessible(true);
			myTAsoc.set(trafficUIctrl, myTrAssoc);

			Field myTMainAsoc = tempClass.getDeclaredField("myTrsMainAsso");
			myTMainAsoc.setAccessible(true);
			myTMainAsoc.set(trafficUIctrl, myTMainAssoc);
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(),e1);
		} catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(),e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(),e);
		}

		// The whole controller table is replaced, so only ABIS_TERMINATION_CONTROLLER_ID resolves,
		// and to the abis termination mock.
		CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
		try {
			/* Field declaration. */
			Field field = controllerInterface.getClass().getDeclaredField("theControllers");
			field.setAccessible(true);
			/* Hashtable to fill controllers. */
			Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
			table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
			/*
			 * Setting hashtable as value of the "theControllers" field.
			 */
			field.set(controllerInterface, table);
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(),e1);
		} catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(),e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(),e);
		}

		// Without anyTimes these expect exactly one call each; verify fails on zero or on a second
		// call.
		EasyMock.expect(myTrAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE)).andReturn(
				myAbisMappingmo);
		EasyMock.expect(myTrAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE)).andReturn(
				myAbisTerminationmo);
		EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
		EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(false).anyTimes();
		// Runs against the partial mock, so the real istrafficAllocated is never reached and true
		// is returned once.
		EasyMock.expect(trafficUIctrl.istrafficAllocated()).andReturn(true);
		EasyMock.expect(myBuilderInstance.getTxMainAssocInstance()).andReturn(myTMainAssoc);

		try {
			// getNoOfInterfaces declares EMException; in the record phase the call only records,
			// so the catch exists for the compiler.
			EasyMock.expect(myTMainAssoc.getNoOfInterfaces()).andReturn(8);
		} catch (EMException e3) {
			EMLogger.logError(e3.getStackTrace().toString(), e3);
		}
		EasyMock.expect(myTMainAssoc.getModeType()).andReturn(ModeType.TDMMode);
		// 8 matches the interface count above; the returned array has eight null entries.
		EasyMock.expect(myBuilderInstance.getAllInterfaceIdsList(8)).andReturn(new InterfaceIDType[8]);
		SCFDataModel model = new SCFDataModel();
		EasyMock.expect(myTrafModel.getDisplayAbisTerminationMo()).andReturn(null).anyTimes();
		EasyMock.expect(myTrafModel.getDisplayAbisMappingMo()).andReturn(null).anyTimes();
		ValRes result = new ValRes();
		result.setReason("No");
		result.setValidationResult(ResultType.VALRES_FAILURE);
		// Any termination MO fails OMUSIG validation, with reason "No".
		EasyMock.expect(myTrValidations.validateOMUSIGExistence((AbisTerminationmo) EasyMock.anyObject())).andReturn(
				result).anyTimes();
		EasyMock.expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(model).anyTimes();
		// updateSCFInstance returns nothing, so the call is made in record state and
		// expectLastCall sets its count.
		myTrAssoc.updateSCFInstance((SCFDataModel) EasyMock.anyObject());
		EasyMock.expectLastCall().anyTimes();
		EasyMock.expect(
				myTrAssoc.getAbisAllocationsList((InterfaceIDType) EasyMock.anyObject(),
						(AbisMappingmo) EasyMock.anyObject(), (AbisTerminationmo) EasyMock.anyObject())).andReturn(
				null).anyTimes();
		EasyMock.expect(
				myTrAssoc.getEDAPAllocationsList((InterfaceIDType) EasyMock.anyObject(),
						(AbisMappingmo) EasyMock.anyObject(), (AbisTerminationmo) EasyMock.anyObject())).andReturn(
				null).anyTimes();
		// Expected exactly once, returning null for any TRX ID and mapping MO.
		EasyMock.expect(
				myTrAssoc.getAbisSignal((SignalTrxIDType) EasyMock.anyObject(), (AbisMappingmo) EasyMock.anyObject()))
				.andReturn(null);
		

		EasyMock.expect(myTrafUI.getValueATCell(4, 0)).andReturn(new Object()).anyTimes();
		ArrayList allocTRXList = new ArrayList();
		// The null argument is matched exactly; the returned list is empty.
		EasyMock.expect(myTrAssoc.getAllocatedSignalTrxID(null)).andReturn(allocTRXList).anyTimes(); 
		
		setValueOfField("myTRSCommonData", myTRSCommonData, trafficUIctrl);
		// allocTRXList is empty, so the recorded call is setAllocatedTRXCount(0).
		myTRSCommonData.setAllocatedTRXCount(allocTRXList.size());
		EasyMock.expectLastCall().anyTimes();
		// The getter answers 24 whatever count was set, independent of the 0 recorded above.
		EasyMock.expect(myTRSCommonData.getAllocatedTRXCount()).andReturn(24).anyTimes();
		EasyMock.expect(myTRSCommonData.getAbisProtectionConfiguration()).andReturn(AbisProtectionConfigurationType.ABIS_PROTECTION_CONFIGURED).anyTimes();
		// Recorded with a fixed argument: false for the TRX limit icon, true for the abis
		// protection label.
		myTrafUI.setVisibleTRXLimitInfoIconLbl(false);
        EasyMock.expectLastCall().anyTimes();
        myTrafUI.setVisibleAbisProtLimitInfoLabel(true);
        EasyMock.expectLastCall().anyTimes();
        
        setValueOfField("myBtsParamInfoInterface",myBtsParamInfoInterface, trafficUIctrl);
		EasyMock.expect(myBtsParamInfoInterface.getLaunchingModeBTSType()).andReturn(LaunchingModeBTSType.ME).anyTimes();
		
		// Every mock, the partial controller included, must be in this array; one left in record
		// state would record calls instead of answering them. verify on the same array checks the
		// once-only expectations.
		Object obj[] = { myTrAssoc, myTrafUI, abistermCtrl, myTrValidations, myBuilderInstance, trafficUIctrl,
				mySCFModelInstHandler, myTrafModel, myTMainAssoc, myTRSCommonData,myBtsParamInfoInterface };
		EasyMock.replay(obj);

		Method m = null;
		try {
			// The lookup uses the controller's own class, not the mock's, while the call goes to
			// the mock so the real body runs with the injected fields.
			m = ReflectionHelper.getMethod("deleteAllocatedTraffic", new Class[] {}, myTrafficUIController.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] {}, trafficUIctrl);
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
		EasyMock.verify(obj);
	}
}
