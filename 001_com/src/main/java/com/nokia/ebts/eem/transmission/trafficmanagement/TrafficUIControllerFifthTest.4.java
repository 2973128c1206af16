package com.nokia.ebts.eem.transmission.trafficmanagement;

import com.nokia.ebts.eem.common.constants.EMLoggerConstants;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfutil.AbisSignalType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceCRCUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.AbisType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Exercises private methods of TrafficUIController through ReflectionHelper, so each lookup must
 * list the exact parameter types of the target method. The tests share the controller, the builder
 * stub, the traffic model and myInterfaceItem, which must be non-null before any test runs. Each
 * test writes cell (1, 0) and the display Abis mapping, so the order of tests can change what a
 * test sees.
 */
public class TrafficUIControllerFifthTest extends EMTest {

	private TrafficUIController myTrafficCtrlRef = null;
	private TrafficUIControllerBuilderStub myBuilderInstance = null;
	private SCFModelInstanceHandler mySCFModelInstanceHandler = null;
	private TrafficModel myTrafficModel = null;
	private PlatformInterfaceSettingsItem  myInterfaceItem = null;
	private String signalType = null;
	
	@SuppressWarnings("rawtypes")
	public void testIsTimeslotAllowedT1Mode() {
		SCFDataModel scfModel = SCFModelInstanceHandler.createNewSCFModel();
		PlatformInterfaceSettingsItem interfaceItem = new PlatformInterfaceSettingsItem();
		interfaceItem.setInterfaceID(InterfaceIDType.IF_1);
		interfaceItem.setInterfaceName("T1");
		interfaceItem.setInterfaceInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
		interfaceItem.setInterfaceCRCUsage(InterfaceCRCUsageType.CRC_IN_USE);
		interfaceItem.setInterfaceType(InterfaceModeType.MODE_T1_100);
		
		TRScmData trs = scfModel.getMyTRScmData();
		Unitmo unit = trs.getMyUnitmo();
		ArrayList ifList = unit.getInterfaceSettingItemList();
		ifList.add(interfaceItem);
		// The controller reads the interface mode from the current SCF model. The new model with
		// the T1 item must be installed before the method is invoked.
		mySCFModelInstanceHandler.updateCurrentScfModel(scfModel);
		
		String methodUnderTest = "isTimeslotAllowed";
		Method m = null;
		Object result = null;
		try {
			// Looks the method up with a primitive int parameter. Asking for Integer.class would
			// throw NoSuchMethodException.
			m = ReflectionHelper.getMethod(methodUnderTest, new Class [] { int.class }, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}
			
		try {
			// Row 1 on a T1 interface is expected to be allowed.
			result = ReflectionHelper.invokeMethod(m, new Object[] { 1 }, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		} 
		// fail() throws, so result is only reached after a successful invoke. It stays null only
		// if the method itself returned null.
		assertEquals("true", result.toString());
		interfaceItem = null;
		ifList = null;
		unit = null;
		trs = null;
		scfModel = null;
	}
	
	@SuppressWarnings("rawtypes")
	public void testIsTimeslotAllowedE1ModeRow0() {
		SCFDataModel scfModel = SCFModelInstanceHandler.createNewSCFModel();
		PlatformInterfaceSettingsItem interfaceItem = new PlatformInterfaceSettingsItem();
		interfaceItem.setInterfaceID(InterfaceIDType.IF_1);
		interfaceItem.setInterfaceName("E1");
		interfaceItem.setInterfaceInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
		interfaceItem.setInterfaceCRCUsage(InterfaceCRCUsageType.CRC_IN_USE);
		interfaceItem.setInterfaceType(InterfaceModeType.MODE_E1_120);
		
		TRScmData trs = scfModel.getMyTRScmData();
		Unitmo unit = trs.getMyUnitmo();
		ArrayList ifList = unit.getInterfaceSettingItemList();
		ifList.add(interfaceItem);
		mySCFModelInstanceHandler.updateCurrentScfModel(scfModel);
		
		String methodUnderTest = "isTimeslotAllowed";
		Method m = null;
		Object result = null;
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class [] { int.class }, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}
			
		try {
			// On an E1 interface, row 0 is expected to be refused, while row 1 in the next test is
			// allowed. The outcome depends on both the mode and the row.
			result = ReflectionHelper.invokeMethod(m, new Object[] { 0 }, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		} 
		// The Boolean result is compared by its string form. A null return would make this line
		// throw NullPointerException rather than fail the assertion.
		assertEquals("false", result.toString());
		interfaceItem = null;
		ifList = null;
		unit = null;
		trs = null;
		scfModel = null;
	}
	
	@SuppressWarnings("rawtypes")
	public void testIsTimeslotAllowedE1ModeNotRow0() {
		SCFDataModel scfModel = SCFModelInstanceHandler.createNewSCFModel();
		PlatformInterfaceSettingsItem interfaceItem = new PlatformInterfaceSettingsItem();
		interfaceItem.setInterfaceID(InterfaceIDType.IF_1);
		interfaceItem.setInterfaceName("E1");
		interfaceItem.setInterfaceInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
		interfaceItem.setInterfaceCRCUsage(InterfaceCRCUsageType.CRC_IN_USE);
		interfaceItem.setInterfaceType(InterfaceModeType.MODE_E1_120);
		
		TRScmData trs = scfModel.getMyTRScmData();
		Unitmo unit = trs.getMyUnitmo();
		ArrayList ifList = unit.getInterfaceSettingItemList();
		ifList.add(interfaceItem);
		mySCFModelInstanceHandler.updateCurrentScfModel(scfModel);
		
		String methodUnderTest = "isTimeslotAllowed";
		Method m = null;
		Object result = null;
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class [] { int.class }, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}
			
		try {
			result = ReflectionHelper.invokeMethod(m, new Object[] { 1 }, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		} 
		assertEquals("true", result.toString());
		interfaceItem = null;
		ifList = null;
		unit = null;
		trs = null;
		scfModel = null;
	}
	
	public void testHasEnoughSpaceFor16WidthValueNotNullOMUSIGTCHItemNull() {
		// Clear appender
		VectorAppender.clearAppender();

		// Reload logger configuration
		EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
		
		signalType = "TCH-1";
		// Seeds the table cell at row 1, column 0 with a TCH label so the method sees an occupied
		// cell at that position.
		myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell("TCH-1", 1, 0);
		
		String methodUnderTest = "hasEnoughSpaceFor16Width";
		Method m = null;
		Object result = null;
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class [] { int.class, int.class, AbisType.class, SignalTrxIDType.class }, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);
		}
		
		try {
			Integer testRow = 1;
			Integer testCol = 0;
			// The boxed Integer arguments are unboxed by reflection to match the int parameters. A
			// null in their place would raise IllegalArgumentException.
			result = ReflectionHelper.invokeMethod(m, new Object[] { testRow, testCol, AbisType.OMUSIG_SIGNAL, SignalTrxIDType.EIGHT }, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		} 
		
		// No allocation item was added to the display mapping here, and for cell (1, 0) with
		// OMUSIG_SIGNAL and TRX EIGHT the call returns -60. The value arrives boxed, so it is read
		// back through toString().
		assertEquals(-60, Integer.parseInt(result.toString()));
		
		// Puts cell (1, 0) back to empty so the next test starts from a blank cell. fail() and a
		// failed assertion throw, so this line only runs when the test reaches it.
		myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(null, 1, 0);
	}
	
	public void testHasEnoughSpaceFor16WidthValueNotNullOMUSIGTCHItemNotNull() {
		// Reloads the MT-access log configuration without clearing the appender, so captured
		// entries from earlier tests remain.
		EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
		
		signalType = "TCH-1";
		myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell("TCH-1", 1, 0);
		
		AbisMappingmo mappingmo = myTrafficModel.getDisplayAbisMappingMo();
		AbisSignalAllocationsItem signalItem = new AbisSignalAllocationsItem();
		signalItem.setMyAbisSigID(SignalTrxIDType.ONE);
		signalItem.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		// The signalling timeslot is EIGHTEEN and the width is WIDTH_16K. Only the traffic
		// timeslot differs between the item tests.
		signalItem.setMyAbisSigTS(SignalTimeSlotType.EIGHTEEN);
		signalItem.setMyAbisSigType(AbisSignalType.NORMAL);
		signalItem.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
		signalItem.setMyAbisTrafficTS(SignalTimeSlotType.ONE);
		
		// The mapping takes a list of lists. This one is an outer list holding a single inner list
		// with the one 16K allocation.
		ArrayList sigList1 = new ArrayList();
		sigList1.add(signalItem);
		
		ArrayList sigList2 = new ArrayList();
		sigList2.add(sigList1);
		
		// Replaces whatever allocations the display mapping held before. Later tests that read the
		// mapping get this list until they set their own.
		mappingmo.setAbisSignalAllocationsItemList(sigList2);
		
		String methodUnderTest = "hasEnoughSpaceFor16Width";
		Method m = null;
		
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class [] { int.class, int.class, AbisType.class, SignalTrxIDType.class }, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);
		}
		
		try {
			Integer testRow = 1;
			Integer testCol = 0;
			// This test keeps no result and checks nothing about it. It passes as long as the
			// reflective call completes without an exception.
			ReflectionHelper.invokeMethod(m, new Object[] { testRow, testCol, AbisType.OMUSIG_SIGNAL, SignalTrxIDType.EIGHT }, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		} 
				
		myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(null, 1, 0);
	}
	
	public void testHasEnoughSpaceFor16WidthValueNotNullOMUSIGTCHItemNotNullE1ModeTCHRow() {
		EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
		
		signalType = "TCH-1";
		
		myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell("TCH-1", 1, 0);
		
		AbisMappingmo mappingmo = myTrafficModel.getDisplayAbisMappingMo();
		AbisSignalAllocationsItem signalItem = new AbisSignalAllocationsItem();
		signalItem.setMyAbisSigID(SignalTrxIDType.ONE);
		signalItem.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		signalItem.setMyAbisSigTS(SignalTimeSlotType.EIGHTEEN);
		signalItem.setMyAbisSigType(AbisSignalType.NORMAL);
		signalItem.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
		signalItem.setMyAbisTrafficTS(SignalTimeSlotType.ONE);
		
		ArrayList sigList1 = new ArrayList();
		sigList1.add(signalItem);
		
		ArrayList sigList2 = new ArrayList();
		sigList2.add(sigList1);
		
		mappingmo.setAbisSignalAllocationsItemList(sigList2);
		
		String methodUnderTest = "hasEnoughSpaceFor16Width";
		Method m = null;
		
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class [] { int.class, int.class, AbisType.class, SignalTrxIDType.class }, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);
		}
		
		try {
			Integer testRow = 1;
			Integer testCol = 0;
			Object result = ReflectionHelper.invokeMethod(m, new Object[] { testRow, testCol, AbisType.OMUSIG_SIGNAL, SignalTrxIDType.EIGHT }, myTrafficCtrlRef);
			// Traffic timeslot ONE matches row 1, so the call is expected to find room and return
			// 0.
			assertEquals(result, Integer.valueOf(0));
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		} 
				
		myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(null, 1, 0);
	}
	
	
	public void testHasEnoughSpaceFor16WidthValueNotNullOMUSIGTCHItemNotNullT1Mode() {
		EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
		
		signalType = "TCH-1";
		
		myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell("TCH-1", 1, 0);
		//set interface type to T1 mode
		myInterfaceItem.setInterfaceType(InterfaceModeType.MODE_T1_100);


		
		AbisMappingmo mappingmo = myTrafficModel.getDisplayAbisMappingMo();
		AbisSignalAllocationsItem signalItem = new AbisSignalAllocationsItem();
		signalItem.setMyAbisSigID(SignalTrxIDType.ONE);
		signalItem.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		signalItem.setMyAbisSigTS(SignalTimeSlotType.EIGHTEEN);
		signalItem.setMyAbisSigType(AbisSignalType.NORMAL);
		signalItem.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
		signalItem.setMyAbisTrafficTS(SignalTimeSlotType.ONE);
		
		ArrayList sigList1 = new ArrayList();
		sigList1.add(signalItem);
		
		ArrayList sigList2 = new ArrayList();
		sigList2.add(sigList1);
		
		mappingmo.setAbisSignalAllocationsItemList(sigList2);
		
		String methodUnderTest = "hasEnoughSpaceFor16Width";
		Method m = null;
		
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class [] { int.class, int.class, AbisType.class, SignalTrxIDType.class }, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);
		}
		
		try {
			Integer testRow = 1;
			Integer testCol = 0;
			Object result = ReflectionHelper.invokeMethod(m, new Object[] { testRow, testCol, AbisType.OMUSIG_SIGNAL, SignalTrxIDType.EIGHT }, myTrafficCtrlRef);
			// The allocation, row and column are the same as in the E1 row test, which expects 0.
			// In T1 mode the expected result is -60 instead.
			assertEquals(result, Integer.valueOf(-60));
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		} 
				
		myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(null, 1, 0);
	}
	
	public void testHasEnoughSpaceFor16WidthValueNotNullOMUSIGTCHItemNotNullNotTCHRow() {
		EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
		
		myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell("TCH-1", 1, 0);
		signalType = "TCH-1";
		
		AbisMappingmo mappingmo = myTrafficModel.getDisplayAbisMappingMo();
		AbisSignalAllocationsItem signalItem = new AbisSignalAllocationsItem();
		signalItem.setMyAbisSigID(SignalTrxIDType.ONE);
		signalItem.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		signalItem.setMyAbisSigTS(SignalTimeSlotType.EIGHTEEN);
		signalItem.setMyAbisSigType(AbisSignalType.NORMAL);
		signalItem.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
		// NOT TCH ROW
		signalItem.setMyAbisTrafficTS(SignalTimeSlotType.TWO);
		
		ArrayList sigList1 = new ArrayList();
		sigList1.add(signalItem);
		
		ArrayList sigList2 = new ArrayList();
		sigList2.add(sigList1);
		
		mappingmo.setAbisSignalAllocationsItemList(sigList2);
		
		String methodUnderTest = "hasEnoughSpaceFor16Width";
		Method m = null;
		
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class [] { int.class, int.class, AbisType.class, SignalTrxIDType.class }, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);
		}
		
		try {
			Integer testRow = 1;
			Integer testCol = 0;
			Object result = ReflectionHelper.invokeMethod(m, new Object[] { testRow, testCol, AbisType.OMUSIG_SIGNAL, SignalTrxIDType.EIGHT }, myTrafficCtrlRef);
			assertEquals(result, Integer.valueOf(-60));
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		} 
				
		myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(null, 1, 0);
	}
}
