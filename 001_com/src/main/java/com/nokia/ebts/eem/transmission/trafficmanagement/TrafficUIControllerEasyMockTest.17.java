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

	private TrafficUIController myTrafficUIController =null;
	TrafficUIController.TrafficUIControllerBuilder myBuilderInstance=null;
	TrafficModel myTrafModel= null;
	TransmissionBaseController myTrsMainController = null;
	TrafficUI myTrafUI = null;
	SCFModelInstanceHandler mySCFModelInstHandler =null;
	TransmissionMainAssociations myTMainAssoc =null;
	LineInterfaceAssociations myLIFAssoc;
	AbisTerminationUIController abistermCtrl = null;
	TrafficAssociations myTrAssoc=null;
	TrafficValidation myTrValidations = null;
	TRSCommonData myTRSCommonData=null;
	BTSParamInfoInterface myBtsParamInfoInterface=null;
	
	 @SuppressWarnings({"unchecked","rawtypes"})
	public void testdeleteAllocatedTrafficNullOMUSIGInterface()
	{
		myTrafficUIController=new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,myBuilderInstance);
		// Fields are looked up on the real instance's class, not on the mock's. getDeclaredField
		// only sees fields declared by that exact class, so the lookups would miss them on the
		// mock's class.
		Class tempClass = myTrafficUIController.getClass();
		TrafficUIController trafficUIctrl = myTrafficUIController;
		// partial mock: only updateUI and istrafficAllocated are mocked
		try {
			trafficUIctrl = (TrafficUIController) EasyMock.createMock(TrafficUIController.class,
					new Method[] { TrafficUIController.class.getMethod("updateUI", InterfaceIDType.class),
							TrafficUIController.class.getMethod("istrafficAllocated") });
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown"+e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem> myReferenceTimeslotsList = new LinkedHashMap();
		ArrayList<ReferenceTimeslotsItem> myReferenceTimeslotsItemList = new ArrayList<ReferenceTimeslotsItem>();
		ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem1 = new ArrayList<AbisSignalAllocationsItem>();
		ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem2 = new ArrayList<AbisSignalAllocationsItem>();
		ArrayList<ArrayList<AbisSignalAllocationsItem>> myAbisSignalAllocationsItemList = new ArrayList<ArrayList<AbisSignalAllocationsItem>>();
		AbisSignalAllocationsItem myAbisSigItem1 = new AbisSignalAllocationsItem();
		// Each item starts from its invalidated state, and only the setters below change it. Item
		// 2 gets no position or width, so those keep whatever invalidateData left.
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
		// The same item object sits in both the map (under IF_2) and the list. A change made
		// through one is seen through the other.
		myReferenceTimeslotsList.put(InterfaceIDType.IF_2, myReferenceTimeslotsItem);
		myReferenceTimeslotsItemList.add(0,myReferenceTimeslotsItem);
		
		AbisMappingmo myAbisMappingmo= new AbisMappingmo();
		myAbisMappingmo.invalidateData();
		myAbisMappingmo.setAbisSignalAllocationsItemList(myAbisSignalAllocationsItemList);
		
		AbisTerminationmo myAbisTerminationmo = new AbisTerminationmo();
		myAbisTerminationmo.invalidateData();
		myAbisTerminationmo.setMyOmusigInterface(InterfaceIDType.IF_1);
		myAbisTerminationmo.setMyReferenceTimeslotsList(myReferenceTimeslotsItemList);
		myAbisTerminationmo.setMyOmusigPos(SignalPosType.SIGNAL_POS_ZERO);
		myAbisTerminationmo.setMyOmusigTS(SignalTimeSlotType.FOUR);
		myAbisTerminationmo.setMyOmusigWidth(SignalWidthType.WIDTH_64K);
		
        try {
			
        	Field myTValidations = tempClass.getDeclaredField("myTrafficValidation");
        	myTValidations.setAccessible(true);
        	myTValidations.set(trafficUIctrl,myTrValidations);
        	
        	Field myTModel=tempClass.getDeclaredField("myTrafficModel");
        	myTModel.setAccessible(true);
        	myTModel.set(trafficUIctrl,myTrafModel);
        	
        	Field myBuilInstance=tempClass.getDeclaredField("myBuilder");
        	myBuilInstance.setAccessible(true);
        	myBuilInstance.set(trafficUIctrl, myBuilderInstance);
        	
        	Field myRefSigList=tempClass.getDeclaredField("myReferenceSignalsList");
        	myRefSigList.setAccessible(true);
        	myRefSigList.set(trafficUIctrl, myReferenceTimeslotsList);
        	
        	Field mySelectedIfID=tempClass.getDeclaredField("mySelectedInterfaceID");
        	Field myTraficUI=tempClass.getDeclaredField("myTrafficUI");
        	mySelectedIfID.setAccessible(true);
        	myTraficUI.setAccessible(true);
        	// The selected interface and the OMUSIG interface are both IF_1. The reference
        	// timeslot entry is keyed and tagged IF_2.
        	mySelectedIfID.set(trafficUIctrl,InterfaceIDType.IF_1);
        	myTraficUI.set(trafficUIctrl, myTrafUI);
        	
        	Field myTrsMainCtr=tempClass.getDeclaredField("myTrsMainController");
        	myTrsMainCtr.setAccessible(true);
        	myTrsMainCtr.set(trafficUIctrl,myTrsMainController);
        	
        	Field mySCFMdlInstHndlr=tempClass.getDeclaredField("mySCFModelInstanceHandler");
        	Field myLIFAsoc=tempClass.getDeclaredField("myLIFAssoc");
        	mySCFMdlInstHndlr.setAccessible(true);
        	myLIFAsoc.setAccessible(true);
        	mySCFMdlInstHndlr.set(trafficUIctrl,mySCFModelInstHandler);
        	myLIFAsoc.set(trafficUIctrl, myLIFAssoc);
        	
        	Field myTAsoc=tempClass.getDeclaredField("myTrafficAssoc");
        	myTAsoc.setAccessible(true);
        	myTAsoc.set(trafficUIctrl, myTrAssoc);
        	
        	Field myTMainAsoc=tempClass.getDeclaredField("myTrsMainAsso");
        	myTMainAsoc.setAccessible(true);
        	myTMainAsoc.set(trafficUIctrl, myTMainAssoc);
        	
        	
        }
        catch (SecurityException e1) {
        	fail("Unexpected Exception Thrown"+e1);
        	EMLogger.logError(e1.getStackTrace().toString(), e1);
		} 
        catch (NoSuchFieldException e1) {
        	fail("Unexpected Exception Thrown"+e1);
        	EMLogger.logError(e1.getStackTrace().toString(), e1);
		} 
        catch (IllegalArgumentException e) {
        	fail("Unexpected Exception Thrown"+e);
        	EMLogger.logError(e.getStackTrace().toString(), e);
		} 
        catch (IllegalAccessException e) {
        	fail("Unexpected Exception Thrown"+e);
        	EMLogger.logError(e.getStackTrace().toString(), e);
		}
        
        
        CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
		
		try {
			// Replaces the repository's controller table, so a lookup of
			// ABIS_TERMINATION_CONTROLLER_ID returns abistermCtrl and no other controller is
			// registered.
			Field field = controllerInterface.getClass().getDeclaredField("theControllers");
			field.setAccessible(true);
			
			Hashtable<ControllerId,ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
			table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
			field.set(controllerInterface, table);
			
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown"+e1);
        	EMLogger.logError(e1.getStackTrace().toString(), e1);		} 
		catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown"+e1);
        	EMLogger.logError(e1.getStackTrace().toString(), e1);
		} 
		catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown"+e);
        	EMLogger.logError(e.getStackTrace().toString(), e);
		} 
		catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown"+e);
        	EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// The CREATE argument must match by equals. Without anyTimes this expectation is consumed
		// exactly once, and verify fails if it is never called.
		EasyMock.expect(myTrAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE)).andReturn(myAbisMappingmo);
			
		EasyMock.expect(myTrAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE)).andReturn(myAbisTerminationmo);
		EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
  		EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(false).anyTimes();
		// Recorded once on the partial mock. A second call during the run fails at call time.
		EasyMock.expect(trafficUIctrl.istrafficAllocated()).andReturn(true);
		EasyMock.expect(myBuilderInstance.getTxMainAssocInstance()).andReturn(myTMainAssoc);
		try{
			// getNoOfInterfaces is declared to throw EMException, which forces this try. The 8
			// returned here must equal the argument expected by getAllInterfaceIdsList below, or
			// that call does not match.
			EasyMock.expect(myTMainAssoc.getNoOfInterfaces()).andReturn(8);
		}
		catch (EMException e3) {
			EMLogger.logError(e3.getStackTrace().toString(), e3);
		}
		EasyMock.expect(myTMainAssoc.getModeType()).andReturn(ModeType.TDMMode);
		// The returned array holds 8 null elements. No interface ID is filled in.
		EasyMock.expect(myBuilderInstance.getAllInterfaceIdsList(8)).andReturn(new InterfaceIDType[8]);
		SCFDataModel model=new SCFDataModel();
		EasyMock.expect(myTrafModel.getDisplayAbisTerminationMo()).andReturn(null).anyTimes();
		EasyMock.expect(myTrafModel.getDisplayAbisMappingMo()).andReturn(null).anyTimes();
		ValRes result = new ValRes();
		result.setReason("No");
		result.setValidationResult(ResultType.VALRES_FAILURE);
		// Every OMUSIG existence check fails, whatever termination MO is passed.
		EasyMock.expect(myTrValidations.validateOMUSIGExistence((AbisTerminationmo)EasyMock.anyObject())).andReturn(result).anyTimes();
		EasyMock.expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(model).anyTimes();
		myTrAssoc.updateSCFInstance((SCFDataModel) EasyMock.anyObject());
		EasyMock.expectLastCall().anyTimes();
		EasyMock.expect(myTrAssoc.getAbisAllocationsList((InterfaceIDType)EasyMock.anyObject(), (AbisMappingmo)EasyMock.anyObject(),(AbisTerminationmo) EasyMock.anyObject())).andReturn(null).anyTimes();
		EasyMock.expect(myTrAssoc.getEDAPAllocationsList((InterfaceIDType)EasyMock.anyObject(), (AbisMappingmo)EasyMock.anyObject(),(AbisTerminationmo) EasyMock.anyObject())).andReturn(null).anyTimes();
		// getAbisSignal returns null and is expected exactly once.
		EasyMock.expect(myTrAssoc.getAbisSignal((SignalTrxIDType)EasyMock.anyObject(), (AbisMappingmo)EasyMock.anyObject())).andReturn(null);
		EasyMock.expect(myTrafUI.getValueATCell(4, 0)).andReturn(new Object()).anyTimes();
		ArrayList allocTRXList = new ArrayList();
		// Matches only a null argument. Any non-null argument is an unexpected call.
		EasyMock.expect(myTrAssoc.getAllocatedSignalTrxID(null)).andReturn(allocTRXList).anyTimes();
		
    	setValueOfField("myTRSCommonData",myTRSCommonData,trafficUIctrl);
		// In record state this call records an expectation rather than running. allocTRXList is
		// empty, so it records setAllocatedTRXCount(0).
		myTRSCommonData.setAllocatedTRXCount(allocTRXList.size());
		EasyMock.expectLastCall().anyTimes();
		// The mock stores nothing, so this returns 24 even though 0 was recorded as the value set
		// above.
		EasyMock.expect(myTRSCommonData.getAllocatedTRXCount()).andReturn(24).anyTimes();
		EasyMock.expect(myTRSCommonData.getAbisProtectionConfiguration()).andReturn(AbisProtectionConfigurationType.ABIS_PROTECTION_CONFIGURED).anyTimes();
		
		// Only the argument values recorded here match. A call with the opposite boolean is
		// unexpected.
		myTrafUI.setVisibleTRXLimitInfoIconLbl(false);
		EasyMock.expectLastCall().anyTimes();
		myTrafUI.setVisibleAbisProtLimitInfoLabel(true);
		EasyMock.expectLastCall().anyTimes();
		setValueOfField("myBtsParamInfoInterface",myBtsParamInfoInterface,trafficUIctrl);
		EasyMock.expect(myBtsParamInfoInterface.getLaunchingModeBTSType()).andReturn(LaunchingModeBTSType.ME).anyTimes();
		// Every mock whose expectations were recorded above must appear here. A mock left out
		// stays in record state and treats calls during the run as recordings. The partial mock is
		// included so its two mocked methods answer from their expectations.
		Object obj[]={myTrAssoc,myTrafUI,abistermCtrl,myTrValidations,myBuilderInstance,trafficUIctrl,mySCFModelInstHandler,myTrafModel,myTMainAssoc,myTRSCommonData,myBtsParamInfoInterface};
		EasyMock.replay(obj);

		
		Method m=null;
	        try {
				// The method is looked up on TrafficUIController's class but invoked on the
				// partial mock. Unmocked code runs for real, while calls to updateUI and
				// istrafficAllocated hit the recorded expectations.
				m = ReflectionHelper.getMethod("deleteAllocatedTraffic", new Class[]{}, myTrafficUIController.getClass());
				ReflectionHelper.invokeMethod(m, new Object[]{}, trafficUIctrl);
	        } catch (NoSuchMethodException e) {
	        	fail("No such method.");
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
	        catch (InvocationTargetException e) {
	        	fail("Method not Invoked.");
	        	EMLogger.logError(e.getStackTrace().toString(), e);
			} 
	        catch (IllegalAccessException e) {
	        	fail("Not Implemented.IllegalAccessException raised");
	        	EMLogger.logError(e.getStackTrace().toString(), e);
			}

		// Fails if any expectation recorded without anyTimes was not consumed. That covers both MO
		// getters on myTrAssoc, istrafficAllocated, getTxMainAssocInstance, getNoOfInterfaces,
		// getModeType, getAllInterfaceIdsList and getAbisSignal.
		EasyMock.verify(obj);
	}

}
