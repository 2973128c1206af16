package com.nokia.ebts.eem.transmission.trafficmanagement;

import com.nokia.ebts.eem.common.constants.EMLoggerConstants;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.AbisSignalType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.apache.logging.log4j.Level;

/**
 * Tests for TrafficUIController. Private methods are reached through reflection, and the outcome
 * is judged by the returned TrafficValidationRes and by messages captured through VectorAppender.
 * No test assigns the controller, the model or the SCF model, so all three must be set before each
 * test runs.
 */
public class TrafficUIControllerFifthTest extends EMTest 
{
	private TrafficUIController myTrafficCtrlRef = null;
	private TrafficModel myTrafficModel = null;
	/**
	 * Set to true only by testPrepareForNodeSaveOMUSIGExistsNoInCompleteSignalException. That
	 * test's expected ERROR message about setting the Abis termination depends on this flag.
	 */
	private boolean myRaiseException = false;
	/**
	 * Set to true only by testPrepareForNodeSaveIncompleteEDAP. That test expects
	 * prepareForNodeSave to return false with no other setup.
	 */
	private boolean myEDAP_FailFlag = false;
	private SCFDataModel mySCFModel = null;
	

	/* ========================================================================================== */
	/* == Tests for method prepareDeleteList() ================================================== */
	/* ========================================================================================== */
	
	/**
	 * private method
	 * Delete list holds a signal with only a traffic timeslot set, commissioning launch, TCH
	 */		
	public void testPrepareDeleteListSignalNotNullCommModeItemNotNullNoExceptionTCH() {
		
		// Reloading the log configuration comes first, so that the VectorAppender checks see the
		// messages logged by this run.
		EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
	
		// set the context type accordingly
		Field fld1 = null;
		try {
			fld1 = TrafficUIController.class.getDeclaredField("myContext");
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("No such field 'myContext' exists");
			
		}
		// If the lookup fails, fail() throws before this line, so fld1 is never null here.
		// setAccessible is needed because myContext is read with getDeclaredField rather than
		// through a public accessor.
		fld1.setAccessible(true);
		
		try {
			// Commissioning context. The delete-list handling here runs with that context rather
			// than the standalone one used further down.
			fld1.set(myTrafficCtrlRef, ContextType.LAUNCHED_IN_COMMISSIONING);
		} catch (IllegalAccessException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			fail("No access to field 'myContext'");
		}
		
		AbisTerminationmo createMO = new AbisTerminationmo();
		ArrayList list = new ArrayList();
		createMO.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
		createMO.setMyReferenceTimeslotsList(list);
		ReferenceTimeslotsItem refItem = new ReferenceTimeslotsItem();
		// The termination's extra SB is on IF_1, while the signal to delete below is on IF_2.
		refItem.setExtraSB(InterfaceIDType.IF_1);
		list.add(refItem);
		createMO.setMyReferenceTimeslotsList(list);
		mySCFModel.getMyTRScmData().getMyAbisTerminationList().add(createMO);
		
		AbisMappingmo mappingmo = new AbisMappingmo();
		mappingmo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
		AbisSignalAllocationsItem item = new AbisSignalAllocationsItem();
		item.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		item.setMyAbisSigTS(SignalTimeSlotType.TWENTYNINE);
		item.setMyAbisSigType(AbisSignalType.NORMAL);
		item.setMyAbisTrafficTS(SignalTimeSlotType.EIGHT);
		item.setMyAbisSigID(SignalTrxIDType.ONE);
		// Allocation items are kept as a list of lists. Here there is one group holding one item:
		// traffic TS EIGHT, signalling TS TWENTYNINE.
		ArrayList abisList = new ArrayList<>();
		abisList.add(item);
		ArrayList abisAllocationList = new ArrayList<>();
		abisAllocationList.add(abisList);
		mappingmo.setAbisSignalAllocationsItemList(abisAllocationList);
		// An empty, non-null EDAP list, so only the Abis allocations take part.
		mappingmo.setEdapAllocationsItemList(new ArrayList<>());
		mySCFModel.getMyTRScmData().getMyAbisMappingList().add(mappingmo);
		
		
		ArrayList tempDeleteList = myTrafficModel.getTempDeleteSignalList();
		
	
		
		AbisSignal sig = new AbisSignal();
	
		//port and TS are different
		AbisSignalAllocationsItem item1 = new AbisSignalAllocationsItem();
		item1.setMyAbisSigID(SignalTrxIDType.ONE);
		item1.setMyAbisSigPos(null);
		item1.setMyAbisSigTS(null);
		item1.setMyAbisSigWidth(null);
		// Only the traffic timeslot is set: THIRTY, against EIGHT in the mapped item. Position,
		// signalling TS and width are left null on purpose.
		item1.setMyAbisTrafficTS(SignalTimeSlotType.THIRTY);
		sig.setAbisItem(item1);
		sig.setInterfaceID(InterfaceIDType.IF_2);
	
		tempDeleteList.add(sig);
		
	
		String methodUnderTest = "prepareDeleteList"; 
		Method m = null;
		try {
			// An empty parameter-type array selects the no-argument overload of prepareDeleteList.
			m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[0], myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Throwable thr = e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}
		
		try {
			
			TrafficValidationRes res = (TrafficValidationRes)ReflectionHelper.invokeMethod(m, new Object[0], myTrafficCtrlRef);
			
			// If the result is null, this throws a NullPointerException rather than an assertion
			// failure.
			assertEquals("method returned true", false, res.getResult());
			
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			Throwable thr = e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}
		
		
		TrafficModel trMod = null;
		try {
			// The model is read back from the controller itself, so the assertions see the
			// instance the method worked on. If the lookup fails, only a log entry is written and
			// trMod stays null, so the next assertion fails with a NullPointerException.
			trMod = (TrafficModel)ReflectionHelper.getFieldValue("myTrafficModel", myTrafficCtrlRef, myTrafficCtrlRef.getClass());
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		assertEquals("Temp delete list contains item 1? ", false, trMod.getTempDeleteSignalList().contains(item1));
		assertEquals("Temp delete list contains item 2? ", false, trMod.getTempDeleteSignalList().contains(item));
		
	}
	
	/**
	 * private method
	 * Delete list holds a signal with signalling position, timeslot and width but no traffic timeslot, commissioning launch, no error logged
	 */		
	public void testPrepareDeleteListSignalNotNullCommModeItemNotNullNoExceptionTRXSIG() {
		
		EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
	
		// set the context type accordingly
		Field fld1 = null;
		try {
			fld1 = TrafficUIController.class.getDeclaredField("myContext");
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("No such field 'myContext' exists");
			
		}
		fld1.setAccessible(true);
		
		try {
			fld1.set(myTrafficCtrlRef, ContextType.LAUNCHED_IN_COMMISSIONING);
		} catch (IllegalAccessException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			fail("No access to field 'myContext'");
		}
		
		AbisTerminationmo createMO = new AbisTerminationmo();
		ArrayList list = new ArrayList();
		createMO.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
		createMO.setMyReferenceTimeslotsList(list);
		ReferenceTimeslotsItem refItem = new ReferenceTimeslotsItem();
		refItem.setExtraSB(InterfaceIDType.IF_1);
		list.add(refItem);
		createMO.setMyReferenceTimeslotsList(list);
		mySCFModel.getMyTRScmData().getMyAbisTerminationList().add(createMO);
		
		AbisMappingmo mappingmo = new AbisMappingmo();
		mappingmo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
		AbisSignalAllocationsItem item = new AbisSignalAllocationsItem();
		item.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		item.setMyAbisSigTS(SignalTimeSlotType.TWENTYNINE);
		item.setMyAbisSigType(AbisSignalType.NORMAL);
		item.setMyAbisTrafficTS(SignalTimeSlotType.EIGHT);
		item.setMyAbisSigID(SignalTrxIDType.ONE);
		ArrayList abisList = new ArrayList<>();
		abisList.add(item);
		ArrayList abisAllocationList = new ArrayList<>();
		abisAllocationList.add(abisList);
		mappingmo.setAbisSignalAllocationsItemList(abisAllocationList);
		mappingmo.setEdapAllocationsItemList(new ArrayList<>());
		mySCFModel.getMyTRScmData().getMyAbisMappingList().add(mappingmo);
		
		
		ArrayList tempDeleteList = myTrafficModel.getTempDeleteSignalList();
		
	
		
		AbisSignal sig = new AbisSignal();
	
		//port and TS are different
		AbisSignalAllocationsItem item1 = new AbisSignalAllocationsItem();
		item1.setMyAbisSigID(SignalTrxIDType.ONE);
		// This is the mirror of the TCH case: position ZERO, signalling TS EIGHT and width 16K are
		// set, and the traffic timeslot is null.
		item1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		item1.setMyAbisSigTS(SignalTimeSlotType.EIGHT);
		item1.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
		item1.setMyAbisTrafficTS(null);
		sig.setAbisItem(item1);
		sig.setInterfaceID(InterfaceIDType.IF_2);
	
		tempDeleteList.add(sig);
		
	
		String methodUnderTest = "prepareDeleteList"; 
		Method m = null;
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[0], myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Throwable thr = e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}
		
		try {
			
			TrafficValidationRes res = (TrafficValidationRes)ReflectionHelper.invokeMethod(m, new Object[0], myTrafficCtrlRef);
			
			assertEquals("method returned true", false, res.getResult());
			
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			Throwable thr = e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}
		
		
		TrafficModel trMod = null;
		try {
			trMod = (TrafficModel)ReflectionHelper.getFieldValue("myTrafficModel", myTrafficCtrlRef, myTrafficCtrlRef.getClass());
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		assertEquals("Temp delete list contains item 1? ", false, trMod.getTempDeleteSignalList().contains(item1));
		assertEquals("Temp delete list contains item 2? ", false, trMod.getTempDeleteSignalList().contains(item));
		
		// The expected INFO text must match exactly: fully qualified class name, a dot, the method
		// name, a tab, then the message.
		String logLine = "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.prepareDeleteList\ttempDeleteList is null";
		assertFalse("tempDeleteList is null", VectorAppender.hasMessage(logLine, Level.INFO.toString()));
		 
		// Unlike the INFO line, the ERROR text uses a space between the method name and the
		// message, and it is compared at ERROR level.
		String logLineExcp = "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.prepareDeleteList expection while removing signal :1";
		assertFalse("exception occured", VectorAppender.hasMessage(logLineExcp, Level.ERROR.toString()));
		
	}
	
	/*
	 * private method
	 * Delete list holds a signal without an allocation item
	 */	
	public void testPrepareDeleteListDeleteListNotNullSignalNull() {
							
		EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
		
		ArrayList tempDeleteList = myTrafficModel.getTempDeleteSignalList();
		
		
		AbisSignal sig = new AbisSignal();
		
		AbisSignalAllocationsItem item1 = null;
		// A signal whose allocation item is null. The test passes as long as the call does not
		// throw and no "tempDeleteList is null" message is logged.
		sig.setAbisItem(item1);
		
		tempDeleteList.add(sig);
		
		
		
		String methodUnderTest = "prepareDeleteList"; 
		Method m = null;
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[0], myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Throwable thr = e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}
		
		try {
			
			ReflectionHelper.invokeMethod(m, new Object[0], myTrafficCtrlRef);
			
		
			
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			Throwable thr = e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}
		
		String logLine = "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.prepareDeleteList\ttempDeleteList is null";
		assertFalse("tempDeleteList is null", VectorAppender.hasMessage(logLine, Level.INFO.toString()));
		
		
	}
	
	/**
	 * public method
	 * prepareForNodeSave with the EDAP check failing
	 */		
	public void testPrepareForNodeSaveIncompleteEDAP()
	{
		// force the EDAP check to fail
		myEDAP_FailFlag=true;
		
		// A fresh SCF model is passed rather than mySCFModel, so nothing added by other tests
		// reaches prepareForNodeSave.
		SCFDataModel scf = SCFModelInstanceHandler.createNewSCFModel();
		
		TrafficValidationRes value = myTrafficCtrlRef.prepareForNodeSave(scf);
		assertEquals("false is not returned", false, value.getResult());
		scf=null;
		
	}
	
	/**
	 * public method
	 * prepareForNodeSave without OMUSIG, create list holds an empty signal, reference timeslot with extra SB, standalone launch
	 */		
	public void testPrepareForNodeSaveNoOMUSIGCommissioning()
	{
		// set the context type accordingly
		Field fld1 = null;
		try {
			fld1 = TrafficUIController.class.getDeclaredField("myContext");
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("No such field 'myContext' exists");
			
		}
		fld1.setAccessible(true);
		
		try {
			// Standalone context. The next test runs the same setup without setting a context, so
			// the two differ only in myContext.
			fld1.set(myTrafficCtrlRef, ContextType.LAUNCHED_STANDALONE);
		} catch (IllegalAccessException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			fail("No access to field 'myContext'");
		}
		
		// put one signal into the create list
		ArrayList tempCreateList = myTrafficModel.getTempCreateSignalList();
		// An allocation item with no fields set, so the signal in the create list carries no
		// position, timeslot or width.
		AbisSignalAllocationsItem item1 = new AbisSignalAllocationsItem();
		AbisSignal item = new AbisSignal();
		item.setAbisItem(item1);
		tempCreateList.add(item);
		
		
		AbisTerminationmo displayMo = myTrafficModel.getDisplayAbisTerminationMo();
		ReferenceTimeslotsItem refItem = new ReferenceTimeslotsItem();
		refItem.setExtraSB(InterfaceIDType.IF_1);
		ArrayList refList = new ArrayList();
		refList.add(refItem);
		// reference timeslot with an extra SB on IF_1
		displayMo.setMyReferenceTimeslotsList(refList);
		
		SCFDataModel scf = SCFModelInstanceHandler.createNewSCFModel();
		TrafficValidationRes value = myTrafficCtrlRef.prepareForNodeSave(scf);
		assertEquals("false is not returned", false, value.getResult());
		scf=null;
		tempCreateList=null;
		item1=null;
	}
	
	/**
	 * public method
	 * prepareForNodeSave without OMUSIG, create list holds an empty signal, reference timeslot with extra SB, default context
	 */		
	public void testPrepareForNodeSaveNoOMUSIGTransmissionMode()
	{		
		// put one signal into the create list
		ArrayList tempCreateList = myTrafficModel.getTempCreateSignalList();
		AbisSignalAllocationsItem item1 = new AbisSignalAllocationsItem();
		AbisSignal item = new AbisSignal();
		item.setAbisItem(item1);
		tempCreateList.add(item);
		
		
		AbisTerminationmo displayMo = myTrafficModel.getDisplayAbisTerminationMo();
		ReferenceTimeslotsItem refItem = new ReferenceTimeslotsItem();
		
		refItem.setExtraSB(InterfaceIDType.IF_1);
		ArrayList refList = new ArrayList();
		refList.add(refItem);
		// reference timeslot with an extra SB on IF_1
		displayMo.setMyReferenceTimeslotsList(refList);
		SCFDataModel scf = SCFModelInstanceHandler.createNewSCFModel();
		TrafficValidationRes value = myTrafficCtrlRef.prepareForNodeSave(scf);
		assertEquals("false is not returned", false, value.getResult());
		scf=null;
		tempCreateList=null;
		item1=null;
	}
	
	/**
	 * public method
	 * prepareForNodeSave with OMUSIG set and one signal in the create list
	 */		
	public void testPrepareForNodeSaveOMUSIGExistsNoInCompleteSignal(){
		
		AbisTerminationmo displayMo = myTrafficModel.getDisplayAbisTerminationMo();
		//for testing the OMUSIG not NULL.So set values for OMU SIG
		displayMo.setMyOmusigInterface(InterfaceIDType.IF_2);
		displayMo.setMyOmusigPos(SignalPosType.SIGNAL_POS_FOUR);
		displayMo.setMyOmusigTS(SignalTimeSlotType.EIGHT);
		displayMo.setMyOmusigWidth(SignalWidthType.WIDTH_16K);
		ArrayList tempCreateList = myTrafficModel.getTempCreateSignalList();
		
		AbisSignalAllocationsItem item1 = new AbisSignalAllocationsItem();
		AbisSignal sig = new AbisSignal();
		sig.setAbisItem(item1);
		// The signal is empty, yet true is still expected while OMUSIG is present.
		tempCreateList.add(sig);
		
		
		SCFDataModel scf = SCFModelInstanceHandler.createNewSCFModel();
		TrafficValidationRes value = myTrafficCtrlRef.prepareForNodeSave(scf);
		assertEquals("True is not returned", true, value.getResult());
		
		String logstringOMUSigNotNull="com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController"+".prepareForNodeSave"+"\t"+"OMUSIG doesn't exist";			
		boolean logtrueOMUsig = VectorAppender.hasMessage(logstringOMUSigNotNull, Level.INFO.toString());						
		assertFalse("OMUSIG doesn't exists",logtrueOMUsig );
		
		scf=null;
		tempCreateList=null;
		item1=null;
	}	
	/**
	 * public method
	 * prepareForNodeSave with OMUSIG set and one signal in the create list, exception raised while setting the Abis termination
	 */		
		public void testPrepareForNodeSaveOMUSIGExistsNoInCompleteSignalException(){
		
		// make the test double raise an exception
		myRaiseException=true;
		AbisTerminationmo displayMo = myTrafficModel.getDisplayAbisTerminationMo();
		displayMo.setMyOmusigInterface(InterfaceIDType.IF_2);
		displayMo.setMyOmusigPos(SignalPosType.SIGNAL_POS_FOUR);
		displayMo.setMyOmusigTS(SignalTimeSlotType.EIGHT);
		displayMo.setMyOmusigWidth(SignalWidthType.WIDTH_16K);
		ArrayList tempCreateList = myTrafficModel.getTempCreateSignalList();
		AbisSignalAllocationsItem item1 = new AbisSignalAllocationsItem();
		AbisSignal sig = new AbisSignal();
		sig.setAbisItem(item1);
		tempCreateList.add(sig);
		
		
		SCFDataModel scf = SCFModelInstanceHandler.createNewSCFModel();
		TrafficValidationRes value = myTrafficCtrlRef.prepareForNodeSave(scf);
		// Even with the exception raised while setting the Abis termination, the result stays
		// true. The failure shows up only as the ERROR message checked below.
		assertEquals("True is not returned", true, value.getResult());
		
		String logstringOMUSigNotNull="com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController"+".prepareForNodeSave"+"\t"+"OMUSIG doesn't exist";			
		boolean logtrueOMUsig = VectorAppender.hasMessage(logstringOMUSigNotNull, Level.INFO.toString());						
		assertFalse("OMUSIG doesn't exists",logtrueOMUsig );
		
		// The expected text uses a space, not a tab, before the message. The exception text is
		// appended after "EXception in setting AbisMo :", and the string must match exactly.
		String logstringNoExceptionRaised="com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController"+".prepareForNodeSave " +"EXception in setting AbisMo :exception in setAbisTerminationMO";			
		boolean logtrue = VectorAppender.hasMessage(logstringNoExceptionRaised, Level.ERROR.toString());						
		assertTrue("no exception occured",logtrue);
		
		
		scf=null;
		tempCreateList=null;
		item1=null;
	}
	/**
	 * public method
	 * prepareForNodeSave with OMUSIG set and a complete signal in the create list
	 */		
	public void testPrepareForNodeSaveOMUSIGExistPrepareCreateFalse(){
		
		AbisTerminationmo displayMo = myTrafficModel.getDisplayAbisTerminationMo();
		//for testing the OMUSIG not NULL.So set values for OMU SIG
		displayMo.setMyOmusigInterface(InterfaceIDType.IF_2);
		displayMo.setMyOmusigPos(SignalPosType.SIGNAL_POS_FOUR);
		displayMo.setMyOmusigTS(SignalTimeSlotType.EIGHT);
		displayMo.setMyOmusigWidth(SignalWidthType.WIDTH_16K);
		ArrayList tempCreateList = myTrafficModel.getTempCreateSignalList();
		
		AbisSignalAllocationsItem item1 = new AbisSignalAllocationsItem();
		// Every field is set: TRX ONE, position ZERO, signalling TS EIGHT, width 16K, traffic TS
		// THIRTY, interface IF_2. This is what keeps the signal from counting as incomplete.
		item1.setMyAbisSigID(SignalTrxIDType.ONE);
		item1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		item1.setMyAbisSigTS(SignalTimeSlotType.EIGHT);
		item1.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
		item1.setMyAbisTrafficTS(SignalTimeSlotType.THIRTY);
		
		AbisSignal sig = new AbisSignal();
		sig.setAbisItem(item1);
		sig.setInterfaceID(InterfaceIDType.IF_2);
		
		tempCreateList.add(sig);
		
		
		SCFDataModel scf = SCFModelInstanceHandler.createNewSCFModel();
		
		TrafficValidationRes value = myTrafficCtrlRef.prepareForNodeSave(scf);
		assertEquals("false is not returned", true, value.getResult());
		
		String logstringIncompleteEntryInCreateList="com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.prepareForNodeSave Incomplete Signal found in Create List";			
		boolean logtrueIncompleteEntryInCreateList = VectorAppender.hasMessage(logstringIncompleteEntryInCreateList, Level.ERROR.toString());						
		// No "Incomplete Signal found in Create List" ERROR may be logged for a fully populated
		// signal.
		assertFalse("No incomplete signal found in create List",logtrueIncompleteEntryInCreateList );
		
		
		item1=null;		
		tempCreateList=null;
		
		
		scf=null;
		
		
	}

}
