package com.nokia.ebts.eem.transmission.trafficmanagement;

import com.nokia.ebts.eem.common.constants.EMLoggerConstants;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.AbisSignalType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.Level;

/**
 * Tests for TrafficUIController that check results mainly through log lines captured by
 * VectorAppender. Non-public controller methods are reached through ReflectionHelper.
 */
public class TrafficUIControllerFifthTest extends EMTest {
	
	/**
	 * Both references start null, and every test dereferences one of them. They must be assigned
	 * before any test method runs.
	 */
	private TrafficUIController myTrafficCtrlRef = null;
	private TrafficModel myTrafficModel = null;
	/**
	 * Per-case switches that the tests below set before invoking the method under test. Each test
	 * sets the flag for the failure case its heading names.
	 */
	private boolean myTCH_FailFlag = false;
	private boolean myTRXSIG_FailFlag = false;
	private boolean myEDAP_FailFlag = false;
	
    /* *************************************************************************
     * METHOD TO TEST:	TrafficUIController.prepareForNodeSave
     * TEST CASE:	OMUSIG Exist, prepareCreate==true, prepareDelete==false
     **************************************************************************/
    public void testPrepareForNodeSaveOMUSIGExistPrepareCreateTruePrepareDeleteFalse()
    {
    	// Giving the display termination MO an OMUSIG interface, position, time slot and width
    	// sets up the "OMUSIG Exist" case for prepareForNodeSave.
    	AbisTerminationmo displayMo = myTrafficModel.getDisplayAbisTerminationMo();
    	displayMo.setMyOmusigInterface(InterfaceIDType.IF_2);
    	displayMo.setMyOmusigPos(SignalPosType.SIGNAL_POS_FOUR);
    	displayMo.setMyOmusigTS(SignalTimeSlotType.EIGHT);
    	displayMo.setMyOmusigWidth(SignalWidthType.WIDTH_16K);
    	ArrayList tempDeleteList = myTrafficModel.getTempDeleteSignalList();
    	// ID, position, time slot, width and traffic slot are all set, so this signal is complete.
    	// The assertion below checks that no incomplete-signal error is logged for it.
    	AbisSignalAllocationsItem item1 = new AbisSignalAllocationsItem();
    	item1.setMyAbisSigID(SignalTrxIDType.ONE);
    	item1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
    	item1.setMyAbisSigTS(SignalTimeSlotType.EIGHT);
    	item1.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
    	item1.setMyAbisTrafficTS(SignalTimeSlotType.THIRTY);
    	
    	AbisSignal sig = new AbisSignal();
    	sig.setAbisItem(item1);
    	// Same interface as the OMUSIG set on the display MO above.
    	sig.setInterfaceID(InterfaceIDType.IF_2);
    	
    	tempDeleteList.add(sig);
    	// A fresh SCF model serves as the save target, so the outcome depends only on the model
    	// state set up here.
    	SCFDataModel scf = SCFModelInstanceHandler.createNewSCFModel();
    	
    	TrafficValidationRes value = myTrafficCtrlRef.prepareForNodeSave(scf);
    	
    	// The save must succeed, so getResult() is expected to be true.
    	assertEquals("false is not returned", true, value.getResult());
    	// The expected text must match the logged line exactly: the fully qualified method name,
    	// then a single space, then the message, at ERROR level. Changing the wording or the
    	// separator in the controller makes this assertFalse pass for the wrong reason.
    	assertFalse("No incomplete signal found in delete List", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.prepareForNodeSave Incomplete Signal found in Delete List", Level.ERROR.toString()));			
    	
    	item1 = null;
    	tempDeleteList = null;
    	scf = null;
    }
    
    /* *************************************************************************
     * METHOD TO TEST:	TrafficUIController.prepareForSend
     **************************************************************************/
    public void testPrepareForSendNoOMUSIG()
    {
    	// A null create list is the case under test here. prepareForSend must report it with a
    	// false result rather than by throwing.
    	myTrafficModel.setTempCreateSignalList(null);
    	
    	TrafficValidationRes res = myTrafficCtrlRef.prepareForSend();
  	
    	assertEquals("method doesn't return null", false, res.getResult());
    }
    
    /* *************************************************************************
     * METHOD TO TEST:	TrafficUIController.findAllocatedSignal
     * TEST CASE:	param is null
     **************************************************************************/
    public void testFindAllocatedSignalItemNull()
    {
    	AbisSignalAllocationsItem item = null;
    	
    	String methodUnderTest = "findAllocatedSignal";
        Method m = null;
        try {
			// The method is looked up by name and exact parameter types. Renaming it, or changing
			// its parameter from AbisSignalAllocationsItem, makes this lookup fail and ends the
			// test through fail().
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { AbisSignalAllocationsItem.class }, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			/* This is really a "should never happen" */
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			// fail() throws, so m is never used while still null.
			fail("Method not found in class under test: " + methodUnderTest);
		}
        
        // Any exception thrown inside the method under test arrives wrapped in
        // InvocationTargetException, so an exception fails the test instead of reaching an
        // assertion.
        try {
			ReflectionHelper.invokeMethod(m, new Object[] { item }, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}	
       
        // A null argument must be reported through an ERROR log line rather than an exception. An
        // exception would surface as InvocationTargetException above and fail the test.
        assertTrue("parameter is not null", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.findAllocatedSignal parameter is null", Level.ERROR.toString()));	
    }
    
    /* *************************************************************************
     * METHOD TO TEST:	TrafficUIController.findAllocatedSignal
     * TEST CASE:	parameter is not null, no information is present in item
     **************************************************************************/
    public void testFindAllocatedSignalItemNotNullNoInformation()
    {
    	// A freshly constructed item has no signal or traffic fields set. The controller must log
    	// it as empty at ERROR level.
    	AbisSignalAllocationsItem item = new AbisSignalAllocationsItem();
    	
    	String methodUnderTest = "findAllocatedSignal";
        Method m = null;
        try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { AbisSignalAllocationsItem.class }, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			/* This is really a "should never happen" */
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}
        
        try {
			ReflectionHelper.invokeMethod(m, new Object[] { item }, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}

        assertTrue("AbisTerminationItem instance is not empty", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.findAllocatedSignal AbisTerminationItem instance is empty", Level.ERROR.toString()));
    	
    	item = null;
    }
    
    /* *************************************************************************
     * METHOD TO TEST:	TrafficUIController.findAllocatedSignal
     * TEST CASE:	parameter is not null, TRXSIG information is present in item
     **************************************************************************/
    public void testFindAllocatedSignalItemNotNullTRXSIGInformation()
    {
    	// Only the signalling fields are set (position, time slot, type, width, ID) and no traffic
    	// slot, so the item must be classed as TRXSIG.
    	AbisSignalAllocationsItem item = new AbisSignalAllocationsItem();
    	item.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
    	item.setMyAbisSigTS(SignalTimeSlotType.EIGHT);
    	item.setMyAbisSigType(AbisSignalType.NORMAL);
    	item.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
    	item.setMyAbisSigID(SignalTrxIDType.ONE);
    	
    	String methodUnderTest = "findAllocatedSignal";
        Method m = null;
        try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { AbisSignalAllocationsItem.class }, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			/* This is really a "should never happen" */
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}
        
        try {
			ReflectionHelper.invokeMethod(m, new Object[] { item }, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}
        
        // This INFO message uses a tab between the method name and the text, while the ERROR
        // messages checked above use a space. Keep each separator as the controller logs it, or
        // hasMessage will not find the line.
        assertTrue("AbisTerminationItem instance doesn't contain TRXSIG info", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.findAllocatedSignal\tAbisSignalAllocationsItem instance contains TRXSIG info", Level.INFO.toString()));
    	
    	item = null;
    }
    
    /* *************************************************************************
     * METHOD TO TEST:	TrafficUIController.findAllocatedSignal
     * TEST CASE:	parameter is not null, TCH information is present in item
     **************************************************************************/
    public void testFindAllocatedSignalItemNotNullTCHInformation()
    {
    	AbisSignalAllocationsItem item = new AbisSignalAllocationsItem();
    	// Only the traffic time slot and the ID are set, so the item must be classed as TCH.
    	item.setMyAbisTrafficTS(SignalTimeSlotType.EIGHT);
    	item.setMyAbisSigID(SignalTrxIDType.ONE);
    
    	String methodUnderTest = "findAllocatedSignal";
        Method m = null;
        try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { AbisSignalAllocationsItem.class }, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			/* This is really a "should never happen" */
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}
        
        try {
			ReflectionHelper.invokeMethod(m, new Object[] { item }, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}
        
        assertTrue("AbisTerminationItem instance doesn't contain TCH info", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.findAllocatedSignal\tAbisSignalAllocationsItem instance contains TCH info", Level.INFO.toString()));
    
    	item = null;
    }
    
    /* *************************************************************************
     * METHOD TO TEST:	TrafficUIController.getDisabledTCHList
     * TEST CASE:	TCH allocation validation success
     **************************************************************************/
    public void testGetDisabledTCHListValidationSuccess()
    {
    	ArrayList list = new ArrayList();
    	// TRX ID EIGHT appears in the expected log text as "TRX: 8". Changing the ID here means
    	// changing the expected message too.
    	list.add(SignalTrxIDType.EIGHT);
    	
    	String methodUnderTest = "getDisabledTCHList";
        Method m = null;
        try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { List.class }, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			/* This is really a "should never happen" */
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}
        
        try {
			ReflectionHelper.invokeMethod(m, new Object[] { list }, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}
        
        assertTrue("TCH is not allocated for TRX: 8", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.getDisabledTCHList\tTCH allocated for TRX: 8", Level.INFO.toString()));
    }
    
    /* *************************************************************************
     * METHOD TO TEST:	TrafficUIController.getDisabledTCHList
     * TEST CASE:	TCH allocation validation failed
     **************************************************************************/
    public void testGetDisabledTCHListValidationNotSuccess()
    {
    	// Fail flag set, so the expected line becomes "TCH not allocated for TRX: 8" instead of
    	// "TCH allocated".
    	myTCH_FailFlag = true;
    	ArrayList list = new ArrayList();
    	list.add(SignalTrxIDType.EIGHT);
    	
    	String methodUnderTest = "getDisabledTCHList";
        Method m = null;
        try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { List.class }, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			/* This is really a "should never happen" */
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}
        
        try {
			ReflectionHelper.invokeMethod(m, new Object[] { list }, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}
        
        assertTrue("TCH is allocated for TRX: 8", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.getDisabledTCHList\tTCH not allocated for TRX: 8", Level.INFO.toString()));
        list = null;
    }
    
    /* *************************************************************************
     * METHOD TO TEST:	TrafficUIController.getDisabledTRXSIGList
     * TEST CASE:	TRXSIG exists validation failed
     **************************************************************************/
    public void testGetDisabledTRXSIGListTRXSIGExistsValidationFailure()
    {
    	// Flag left false, so the expected INFO line is "TRXSIG allocated for TRX: 8".
    	myTRXSIG_FailFlag = false;
    	ArrayList list = new ArrayList();
    	list.add(SignalTrxIDType.EIGHT);
    	
    	String methodUnderTest = "getDisabledTRXSIGList";
        Method m = null;
        try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { List.class }, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			/* This is really a "should never happen" */
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}
        
        try {
			ReflectionHelper.invokeMethod(m, new Object[] { list }, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}
        
        assertTrue("TRXSIG cann't be allocated for TRX: 8", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.getDisabledTRXSIGList\tTRXSIG allocated for TRX: 8", Level.INFO.toString()));
        list = null;
    }
    
    /* *************************************************************************
     * METHOD TO TEST:	TrafficUIController.getDisabledTRXSIGList
     * TEST CASE:	TCH validation failed, TRXSIG validation failed
     **************************************************************************/
    public void testGetDisabledTRXSIGListTCHFailureTRXSIGFailure()
    {
    	// Flag set true, so the expected INFO line is "TRXSIG not allocated for TRX: 8".
    	myTRXSIG_FailFlag = true;
    	ArrayList list = new ArrayList();
    	list.add(SignalTrxIDType.EIGHT);
    	
    	String methodUnderTest = "getDisabledTRXSIGList";
        Method m = null;
        try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { List.class }, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			/* This is really a "should never happen" */
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}
        
        try {
			ReflectionHelper.invokeMethod(m, new Object[] { list }, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}
        
        assertTrue("Can allocate TRXSIG for TRX: 8", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.getDisabledTRXSIGList\tTRXSIG not allocated for TRX: 8", Level.INFO.toString()));
    }
    
    /* *************************************************************************
     * METHOD TO TEST:	TrafficUIController.getDisabledEDAPList
     * TEST CASE:	TCH validation success, EDAP validation failed
     **************************************************************************/
    public void testGetDisabledEDAPListTCHSuccessEDAPFailure()
    {
    	myEDAP_FailFlag = true;
    	ArrayList list = new ArrayList();
    	list.add(SignalTrxIDType.EIGHT);
    	
    	String methodUnderTest = "getDisabledEDAPList";
        Method m = null;
        try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { List.class }, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			/* This is really a "should never happen" */
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}
        
        try {
			ReflectionHelper.invokeMethod(m, new Object[] { list }, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}
        
        // With only the EDAP flag set, the "Cann't allocate EDAP" line must not appear. The next
        // test sets both the TCH and EDAP flags and expects that same line, so the message depends
        // on the TCH case as well as the EDAP one.
        assertFalse("EDAP cann't be allocated for TRX: 8", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.getDisabledEDAPList\tCann't allocate EDAP for TRX: 8", Level.INFO.toString()));
        list = null;
    }
    
    /* *************************************************************************
     * METHOD TO TEST:	TrafficUIController.getDisabledEDAPList
     * TEST CASE:	TCH failure, EDAP failure
     **************************************************************************/
    public void testGetDisabledEDAPListTCHFailureEDAPFailure()
    {
    	myTCH_FailFlag = true;
    	myEDAP_FailFlag = true;
    	ArrayList list = new ArrayList();
    	list.add(SignalTrxIDType.EIGHT);
    	
    	String methodUnderTest = "getDisabledEDAPList";
        Method m = null;
        try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { List.class }, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			/* This is really a "should never happen" */
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}
        
        try {
			ReflectionHelper.invokeMethod(m, new Object[] { list }, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}
        
        // Both flags are true here, so the "Cann't allocate EDAP" line is required. Compare the
        // previous test, where the EDAP flag alone gives no such line.
        assertTrue("Can allocate TRXSIG for TRX: 8", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.getDisabledEDAPList\tCann't allocate EDAP for TRX: 8", Level.INFO.toString()));
    }
    
    /* *************************************************************************
     * METHOD TO TEST:	TrafficUIController.flushAbisMappingMo
     * TEST CASE:	if lists are set to null
     **************************************************************************/
    public void testFlushAbisMappingMo()
    {
    	AbisMappingmo abisMo = new AbisMappingmo();
    	// Both lists start null. After the flush, at least the signal allocations list must be
    	// non-null.
    	abisMo.setAbisSignalAllocationsItemList(null);
    	abisMo.setEdapAllocationsItemList(null);
    	
    	String methodUnderTest = "flushAbisMappingMo";
        Method m = null;
        try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { AbisMappingmo.class }, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			/* This is really a "should never happen" */
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}
        
        try {
			ReflectionHelper.invokeMethod(m, new Object[] { abisMo }, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}
        
        // Only the signal allocations list is checked. The EDAP list is not asserted.
        assertNotNull(abisMo.getAbisSignalAllocationsItemList());
    }
    
    /* *************************************************************************
     * METHOD TO TEST:	TrafficUIController.flushAbisTerminationMo
     * TEST CASE:	reference timeslot list holds one item
     **************************************************************************/
    public void testFlushAbisTerminationMo()
    {
    	// The logger configuration is reloaded before this call, so flushAbisTerminationMo logs
    	// under the default MT access configuration.
    	EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
    	
    	AbisTerminationmo abisMo = new AbisTerminationmo();
    	// The reference time slot list holds one empty item. After the flush the list must still
    	// be non-null.
    	ArrayList list = new ArrayList();
    	AbisSignalAllocationsItem item = new AbisSignalAllocationsItem();
    	list.add(item);
    	abisMo.setMyReferenceTimeslotsList(list);
    	
    	String methodUnderTest = "flushAbisTerminationMo";
        Method m = null;
        try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { AbisTerminationmo.class }, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			/* This is really a "should never happen" */
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}
        
        try {
			ReflectionHelper.invokeMethod(m, new Object[] { abisMo }, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}
        
        assertNotNull(abisMo.getMyReferenceTimeslotsList());
    }
    
}
