package com.nokia.ebts.eem.transmission.trafficmanagement;

import com.nokia.ebts.eem.common.constants.EMLoggerConstants;
import com.nokia.ebts.eem.common.log.EMLevel;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.AbisSignalType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import com.nokia.ebts.eem.transmission.util.AbisType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.apache.logging.log4j.Level;

/**
 * Tests private methods of TrafficUIController through reflection. Each test checks its outcome by
 * looking for exact log messages captured by VectorAppender, not by return values or model state.
 */
public class TrafficUIControllerFifthTest extends EMTest{
	
	/**
	 * Every test dereferences these two fields, so both must be non-null before any test runs.
	 */
	private TrafficUIController myTrafficCtrlRef = null;
	private TrafficModel myTrafficModel = null;
	/**
	 * The tests set this flag and the two below to true before they invoke the method under test.
	 * Nothing in this class sets them back to false.
	 */
	private boolean myRaiseException = false;
	private boolean myMultipleTRXsFlag = false;
	private boolean myEDAP_FailFlag = false;
	
	/*
	 * Description : verifies internal private method allocateSignal(TRXID,TSFORAP,
	 * 		     AbisType.TRXSIG_SIGNAL)
	 * Input       : TRXID
	 * 				 TSFORAP
	 * 				 AbisType.TRXSIG_SIGNAL
	 * 				 InterfaceIDType.IF_1
	 * 				 SignalWidthType.WIDTH_16K
	 * Output      : TRXSIG is allocated
	 */
	public void testAllocateSignalTRXSIGValNotFailure() {

		// Loads the MT access log configuration, since the checks at the end of this test read log
		// output through VectorAppender.
		EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
		
		String methodUnderTest = "allocateSignal";
		Method m = null;
		try {
			// The parameter types must match allocateSignal exactly and in this order: int, int,
			// AbisType, InterfaceIDType, SignalWidthType. If the signature changes, the lookup
			// throws NoSuchMethodException and the test fails.
			m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] { int.class, int.class,AbisType.class,
					InterfaceIDType.class,SignalWidthType.class}, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}  
		
		try {
			// Per the header, 30 is the TRXID and 2 is TSFORAP.
			ReflectionHelper.invokeMethod(m, new Object[] { 30,2,AbisType.TRXSIG_SIGNAL,
					InterfaceIDType.IF_1, SignalWidthType.WIDTH_16K }, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", "
					+ e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest
					+ ", " + e.getMessage());
		}  
		
		// The expected text is the fully qualified class and method name, a tab, and then the
		// message. Renaming the class or the method, or changing the wording, breaks this match.
		assertTrue("Signal found",
				VectorAppender
				.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.allocateSignal\tTRXSIG is selected, So allocate TRXSIG on PDHFrame",
						Level.INFO.toString()));
		// The ERROR message for TRX 4 must not be logged. An assertFalse also passes whenever the
		// text differs in any way from what is logged.
		assertFalse(
				"TRXSIG can be allocated",
				VectorAppender
						.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.allocateSignal Cannot allocate TRXSIG for TRX :4",
								Level.ERROR.toString()));
	}
	
	/*
	 * Description : verifies internal private method allocateSignal(TRXID,TSFORAP,
	 * 				 AbisType.EDAP_SIGNAL)
	 * Input       : TRXID
	 * 				 TSFORAP
	 * 				 AbisType.EDAP_SIGNAL
	 * 				 InterfaceIDType.IF_1
	 * 				 SignalWidthType.WIDTH_16K
	 * Output      : EDAP is allocated
	 */
	public void testAllocateSignalEDAP() {
		
		String methodUnderTest = "allocateSignal";
		Method m = null;
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] { int.class, int.class,AbisType.class,
					InterfaceIDType.class,SignalWidthType.class}, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}  
		
		try {
			ReflectionHelper.invokeMethod(m, new Object[] { 30,2,AbisType.EDAP_SIGNAL,
					InterfaceIDType.IF_1, SignalWidthType.WIDTH_16K }, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", "
					+ e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest
					+ ", " + e.getMessage());
		}  
		
		// Unlike the tests around it, this test does not reload the log config before the call.
		assertTrue("EDAP pool not selected",
				VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.allocateSignal\tEDAP is selected, So allocate EDAP on PDHFrame",
						Level.INFO.toString()));
	}
	
	/*
	 * Description : verifies internal private method allocateSignal(TRXID,TSFORAP,
	 * 				 AbisType.EDAP_SIGNAL)
	 * Input       : TRXID
	 * 				 TSFORAP
	 * 				 AbisType.EDAP_SIGNAL
	 * 				 InterfaceIDType.IF_1
	 * 				 SignalWidthType.WIDTH_32K
	 * Output      : EDAP allocation failure with TCH allocation success
	 * 				 with two TRXs selected for allocation
	 */
	public void testAllocateSignalEDAPValFailureTCHValSuccessTwoTRXsSelected() {
		
		//Reload log4 config file
		EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
		
		// This test differs from the one-TRX variant below only in also setting
		// myMultipleTRXsFlag.
		myEDAP_FailFlag = true;
		myMultipleTRXsFlag = true;
		// Runs before the display MOs are replaced below.
		myTrafficCtrlRef.initializeInterfaceFlags(8);
		
		// One allocation item, for TRX ID TWO with traffic timeslot EIGHT.
		AbisSignalAllocationsItem mySignalAllocationItem1 =
				new AbisSignalAllocationsItem();
		mySignalAllocationItem1.setMyAbisSigID(SignalTrxIDType.TWO);
		mySignalAllocationItem1.setMyAbisTrafficTS(SignalTimeSlotType.EIGHT);
		
		ArrayList<AbisSignalAllocationsItem> signalAllocationsItemList1 = new ArrayList<AbisSignalAllocationsItem>();
		signalAllocationsItemList1.add(mySignalAllocationItem1);
		// The allocation list is nested. Here the outer list holds one inner list, and that inner
		// list holds the single item.
		ArrayList<ArrayList<AbisSignalAllocationsItem>> signalAllocationsItemList2 = new ArrayList<ArrayList<AbisSignalAllocationsItem>>();
		signalAllocationsItemList2.add(signalAllocationsItemList1);
		AbisMappingmo abisMappingmo = new AbisMappingmo();
		abisMappingmo.setAbisSignalAllocationsItemList(signalAllocationsItemList2);
		
		ReferenceTimeslotsItem item = new ReferenceTimeslotsItem();
		// The extra SB is set to IF_10, while the call below passes IF_1.
		item.setExtraSB(InterfaceIDType.IF_10);
		AbisTerminationmo abisTerminationMo = new AbisTerminationmo();
		ArrayList<ReferenceTimeslotsItem> abisTermArrayList1 = new ArrayList<ReferenceTimeslotsItem>();
		abisTermArrayList1.add(item);
		abisTerminationMo.setMyReferenceTimeslotsList(abisTermArrayList1);
		
		// Both display MOs are replaced before the call, so allocateSignal sees only the items
		// built above.
		myTrafficModel.setDisplayAbisMappingMo(abisMappingmo);
		myTrafficModel.setDisplayAbisTerminationMo(abisTerminationMo);
		
		String methodUnderTest = "allocateSignal";
		Method m = null;
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] { int.class, int.class,AbisType.class,
					InterfaceIDType.class,SignalWidthType.class}, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}  
		
		try {
			// TSFORAP is 0 and the width is 32K here, where the other EDAP tests use 2 and 16K.
			ReflectionHelper.invokeMethod(m, new Object[] { 30,0,AbisType.EDAP_SIGNAL,
					InterfaceIDType.IF_1, SignalWidthType.WIDTH_32K }, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", "
					+ e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest
					+ ", " + e.getMessage());
		}  
		
		// Only the INFO message that EDAP was selected is checked. Neither the EDAP failure nor
		// the TCH outcome named in the header is asserted.
		assertTrue("Signal found",
				VectorAppender
				.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.allocateSignal\tEDAP is selected, So allocate EDAP on PDHFrame",
						Level.INFO.toString()));
	}
	
	/*
	 * Description : verifies internal private method allocateSignal(TRXID,TSFORAP,
	 * 				 AbisType.EDAP_SIGNAL)
	 * Input       : TRXID
	 * 				 TSFORAP
	 * 				 AbisType.EDAP_SIGNAL
	 * 				 InterfaceIDType.IF_1
	 * 				 SignalWidthType.WIDTH_32K
	 * Output      : EDAP allocation failure with TCH allocation success
	 * 				 with one TRX selected for allocation
	 */
	public void testAllocateSignalEDAPValFailureTCHValSuccessOneTRXSelected() {
		
		//Reload log4 config file
		EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
		
		// myMultipleTRXsFlag keeps whatever value an earlier test in the same instance left in it.
		// This method does not set it.
		myEDAP_FailFlag = true;
		myTrafficCtrlRef.initializeInterfaceFlags(8);
		
		AbisSignalAllocationsItem mySignalAllocationItem1 =
				new AbisSignalAllocationsItem();
		mySignalAllocationItem1.setMyAbisSigID(SignalTrxIDType.TWO);
		mySignalAllocationItem1.setMyAbisTrafficTS(SignalTimeSlotType.EIGHT);
		
		ArrayList<AbisSignalAllocationsItem> signalAllocationsItemList1 = new ArrayList<AbisSignalAllocationsItem>();
		signalAllocationsItemList1.add(mySignalAllocationItem1);
		ArrayList<ArrayList<AbisSignalAllocationsItem>> signalAllocationsItemList2 = new ArrayList<ArrayList<AbisSignalAllocationsItem>>();
		signalAllocationsItemList2.add(signalAllocationsItemList1);
		AbisMappingmo abisMappingmo = new AbisMappingmo();
		abisMappingmo.setAbisSignalAllocationsItemList(signalAllocationsItemList2);
		
		ReferenceTimeslotsItem item = new ReferenceTimeslotsItem();
		item.setExtraSB(InterfaceIDType.IF_10);
		AbisTerminationmo abisTerminationMo = new AbisTerminationmo();
		ArrayList<ReferenceTimeslotsItem> abisTermArrayList1 = new ArrayList<ReferenceTimeslotsItem>();
		abisTermArrayList1.add(item);
		abisTerminationMo.setMyReferenceTimeslotsList(abisTermArrayList1);
		
		myTrafficModel.setDisplayAbisMappingMo(abisMappingmo);
		myTrafficModel.setDisplayAbisTerminationMo(abisTerminationMo);
		
		String methodUnderTest = "allocateSignal";
		Method m = null;
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] { int.class, int.class,AbisType.class,
					InterfaceIDType.class,SignalWidthType.class}, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}  
		
		try {
			ReflectionHelper.invokeMethod(m, new Object[] { 30,0,AbisType.EDAP_SIGNAL,
					InterfaceIDType.IF_1, SignalWidthType.WIDTH_32K }, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", "
					+ e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest
					+ ", " + e.getMessage());
		}  
		
		assertTrue("Signal found",
				VectorAppender
				.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.allocateSignal\tEDAP is selected, So allocate EDAP on PDHFrame",
						Level.INFO.toString()));
	}
	
	/*
	 * Description : verifies internal private method allocateSignal(TRXID,TSFORAP,
	 * 				 AbisType.EDAP_SIGNAL)
	 * Input       : TRXID
	 * 				 TSFORAP
	 * 				 AbisType.EDAP_SIGNAL
	 * 				 InterfaceIDType.IF_1
	 * 				 SignalWidthType.WIDTH_16K
	 * Output      : EDAP is allocated successfully and allocatedEDAP() not invoked
	 */
	public void testAllocateSignalEDAPValNotFailure() {
		
		// Loads the MT access log configuration. The check at the end looks for an ACCESS-level
		// entry trace of allocatedEDAP, which must not be present.
		EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
		
		String methodUnderTest = "allocateSignal";
		Method m = null;
		
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] { int.class, int.class,AbisType.class,
					InterfaceIDType.class,SignalWidthType.class}, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}  
		
		try {
			ReflectionHelper.invokeMethod(m, new Object[] { 30,2,AbisType.EDAP_SIGNAL,
					InterfaceIDType.IF_1, SignalWidthType.WIDTH_16K }, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", "
					+ e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest
					+ ", " + e.getMessage());
		}  
		
		// The message is matched by its prefix "Entering ... allocatedEDAP [" at EMLevel.ACCESS.
		// Renaming allocatedEDAP changes the text being looked for.
		assertFalse(" allocatedEDAP() invoked",
				VectorAppender.hasMessage("Entering com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.allocatedEDAP [",
						EMLevel.ACCESS.toString()));
	}
	
	/*
	 * Description : verifies internal private method allocateSignal(TRXID,TSFORAP,
	 * 				 AbisType.EDAP_SIGNAL)
	 * Input       : TRXID
	 * 				 TSFORAP
	 * 				 AbisType.EDAP_SIGNAL
	 * 				 InterfaceIDType.IF_1
	 * 				 SignalWidthType.WIDTH_16K
	 * Output      : No exception
	 */
	public void testAllocateSignalEDAPtrxException() {
		
		// Sets the exception flag, and the check below expects no ERROR about an EMException while
		// getting the TSC.
		myRaiseException = true;
		
		String methodUnderTest = "allocateSignal";
		Method m = null;
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] { int.class, int.class,AbisType.class,
					InterfaceIDType.class,SignalWidthType.class}, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}  
		
		try {
			ReflectionHelper.invokeMethod(m, new Object[] { 30,2,AbisType.EDAP_SIGNAL, 
					InterfaceIDType.IF_1, SignalWidthType.WIDTH_16K }, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", "
					+ e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest
					+ ", " + e.getMessage());
		}  
		
		assertFalse("No exception",
				VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.allocateSignal EMException occured while getting TSC for TRXId",
						Level.ERROR.toString()));
	}
	
	/*
	 * Description : verifies internal private method allocateSignal(TRXID,TSFORAP,
	 * 		     null signal type)
	 * Input       : TRXID
	 * 				 TSFORAP
	 * 				 null
	 * 				 InterfaceIDType.IF_1
	 * 				 SignalWidthType.WIDTH_16K
	 * Output      : Invalid Signal error is logged
	 */
	public void testAllocateSignalInvalidSignal() {
		
		String methodUnderTest = "allocateSignal";
		Method m = null;
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] { int.class, int.class,AbisType.class,
					InterfaceIDType.class,SignalWidthType.class}, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}  
		
		try {
			// A null AbisType can be passed through reflection because the parameter is an object
			// type. allocateSignal is expected to log "Invalid Signal" at ERROR and not throw.
			ReflectionHelper.invokeMethod(m, new Object[] { 30,2,null, InterfaceIDType.IF_1, 
					SignalWidthType.WIDTH_16K }, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", "
					+ e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest
					+ ", " + e.getMessage());
		}  
		
		// Here the text after the method name is separated by a space, not a tab.
		assertTrue("valid Signal",
				VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.allocateSignal Invalid Signal",
						Level.ERROR.toString()));
	}
	
	public void testDeleteTCHFromDisplayMoExistItemNull() {
		// This changes the MO held by the shared model in place, so the null list stays on it
		// after the test.
		AbisMappingmo existMo = myTrafficModel.getDisplayAbisMappingMo();
		// With no allocation list, a lookup for TRX ONE is expected to log a "not found" ERROR for
		// trxID 1.
		existMo.setAbisSignalAllocationsItemList(null);
		String methodUnderTest = "deleteTCHFromDisplayMo";
		Method m = null;
		try {
			// deleteTCHFromDisplayMo is looked up with a single SignalTrxIDType parameter.
			m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] { SignalTrxIDType.class }, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}
		
		try {
			ReflectionHelper.invokeMethod(m, new Object[] { SignalTrxIDType.ONE}, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", "
					+ e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest
					+ ", " + e.getMessage());
		}
		
		assertTrue("signal with TRXid 1 found in displaymo", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.deleteTCHFromDisplayMo AbisSignalAllocationItem with trxID: 1 not found", Level.ERROR.toString()));
		existMo = null;
	}
	
	public void testDeleteTCHFromDisplayMoExistItemNotNullTRXSIGTSNotNull() {
		AbisMappingmo mappingmo = myTrafficModel.getDisplayAbisMappingMo();
		ArrayList<ArrayList<AbisSignalAllocationsItem>> abisSigItemList = 
				new ArrayList<ArrayList<AbisSignalAllocationsItem>>();
		
		// The item is for TRX ONE with signal timeslot EIGHTEEN and traffic timeslot NINETEEN. It
		// has a signal timeslot set, which the test name calls TRXSIG TS not null.
		AbisSignalAllocationsItem signalItem = new AbisSignalAllocationsItem();
		signalItem.setMyAbisSigID(SignalTrxIDType.ONE);
		signalItem.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		signalItem.setMyAbisSigTS(SignalTimeSlotType.EIGHTEEN);
		signalItem.setMyAbisSigType(AbisSignalType.NORMAL);
		signalItem.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
		signalItem.setMyAbisTrafficTS(SignalTimeSlotType.NINETEEN);
		ArrayList<AbisSignalAllocationsItem> sigList1 = new ArrayList<AbisSignalAllocationsItem>();
		sigList1.add(signalItem);
		abisSigItemList.add(sigList1);
		// This replaces the allocation list on the shared display MO with one inner list that
		// holds this single item.
		mappingmo.setAbisSignalAllocationsItemList(abisSigItemList);
		String methodUnderTest = "deleteTCHFromDisplayMo";
		Method m = null;
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] { SignalTrxIDType.class }, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}
		
		try {
			ReflectionHelper.invokeMethod(m, new Object[] { SignalTrxIDType.ONE}, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", "
					+ e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest
					+ ", " + e.getMessage());
		}
		
		// The "found" message is expected at ERROR level, not INFO.
		assertTrue(" item not found", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.deleteTCHFromDisplayMo AbisSignalAllocationItem with trxID: 1 found", Level.ERROR.toString()));
		// This message uses a tab after the method name, while the check above uses a space. Each
		// must match exactly as logged.
		assertTrue(" doesn't contain TRXSIG info", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.deleteTCHFromDisplayMo\tItem contains TRXSIG information", Level.INFO.toString()));
		
	}
	
}
