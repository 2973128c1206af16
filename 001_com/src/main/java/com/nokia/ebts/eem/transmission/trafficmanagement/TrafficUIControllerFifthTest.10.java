package com.nokia.ebts.eem.transmission.trafficmanagement;
import com.nokia.ebts.eem.common.constants.EMLoggerConstants;
import com.nokia.ebts.eem.common.log.EMLevel;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.apache.logging.log4j.Level;

/**
 * Exercises two non-public TrafficUIController methods, checkForTRXSIGAllocation and
 * prepareCreateList, through reflection. Outcomes are judged from messages captured by
 * VectorAppender rather than from return values. All four fields start null and every test
 * dereferences at least myTrafficCtrlRef, so they must be assigned before any test runs.
 */
public class TrafficUIControllerFifthTest extends EMTest { 

	private TrafficUIController myTrafficCtrlRef = null;
	
	private SCFModelInstanceHandler mySCFModelInstanceHandler = null;
	
	private TrafficModel myTrafficModel = null;
	
	private SCFDataModel mySCFModel = null;
	
    /**
	 * This function invokes the method under test on a T1 interface and verifies the logged flow.
	 */
	public void testCheckForTRXSIGAllocation16KbpsValidRowValidColT1Mode (){

		// The config is reloaded first so that the messages asserted below are logged under this
		// configuration. The result of the test rests entirely on that log output.
		EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);

		//Initialize the interface flags
		myTrafficCtrlRef.initializeInterfaceFlags(8);
		
		TRScmData trs = mySCFModel.getMyTRScmData();
		Unitmo unit = trs.getMyUnitmo();
		ArrayList ifList = unit.getInterfaceSettingItemList();
		// Only the first interface item is changed. This assumes the list is non-empty and that
		// its first element is a PlatformInterfaceSettingsItem; otherwise get or the cast throws
		// before the method under test runs.
		PlatformInterfaceSettingsItem interfaceItem = (PlatformInterfaceSettingsItem) ifList.get(0);
		interfaceItem.setInterfaceName("T1");

		// The interface is switched to T1 mode before the call, so the method under test sees a T1
		// interface rather than the model's default.
		interfaceItem.setInterfaceType(InterfaceModeType.MODE_T1_100);

		final String methodUnderTest = "checkForTRXSIGAllocation";
		Method m = null;
		try  {
			//define signature of the method you want access to
			//note that primitive data types need special handling
			Class input =  int.class;
			// Row and column are looked up as int.class because the target's parameters are
			// primitives. A lookup with Integer.class would throw NoSuchMethodException. The array
			// order must match the declared parameter order exactly.
			Class input2 = int.class;
			Class signalId = SignalTrxIDType.class;
			Class iFId = InterfaceIDType.class;
			Class width = SignalWidthType.class;
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{input, input2, signalId, iFId, width }, myTrafficCtrlRef.getClass());
		}
		//mark the testcase as a failure
		catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}

		try {    
			// The 20 and 2 are autoboxed to Integer and unboxed by reflection for the int
			// parameters. A failure inside the method surfaces as InvocationTargetException and
			// fails the test.
			ReflectionHelper.invokeMethod(m, new Object[]{20, 2, SignalTrxIDType.ONE, InterfaceIDType.IF_1, SignalWidthType.WIDTH_16K}, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " +  e.getMessage());
		}

		// The expected text is the fully qualified method name joined directly to a tab and "Width
		// is :16", at INFO level. Any change to that log line in the controller breaks this
		// assertion even if behaviour is unchanged.
		assertTrue("Width is not 16Kps", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.checkForTRXSIGAllocation" +
				"\tWidth is :16", Level.INFO.toString()));
		//asserting that no invalid row error is logged for row 20
		assertFalse("20 is not a valid row number" , VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.checkForTRXSIGAllocation" +
				" 20 is not a valid row number for PDHFrame", Level.ERROR.toString()));
	}



	/**
	 * This function invokes the method under test with a valid row and column.
	 */
	public void testCheckForTRXSIGAllocation16KbpsValidRowValidColValidTS (){

		// This test has no assertions. It passes as long as the method is found and the call
		// throws nothing.
		EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
		
		//Initialize the interface flags
		myTrafficCtrlRef.initializeInterfaceFlags(8);

		final String methodUnderTest = "checkForTRXSIGAllocation";
		Method m = null;
		try  {
			//define signature of the method you want access to
			//note that primitive data types need special handling
			Class input =  int.class;
			Class input2 = int.class;
			Class signalId = SignalTrxIDType.class;
			Class iFId = InterfaceIDType.class;
			Class width = SignalWidthType.class;
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{input, input2,signalId, iFId, width}, myTrafficCtrlRef.getClass());
		}
		//mark the testcase as a failure
		catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}

		try {    
			ReflectionHelper.invokeMethod(m, new Object[]{20, 2, SignalTrxIDType.ONE, InterfaceIDType.IF_1, SignalWidthType.WIDTH_16K}, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " +  e.getMessage());
		}

	}

	/**
	 * This function invokes the method under test with an invalid row and verifies the logged flow.
	 */
	public void testCheckForTRXSIGAllocation16KbpsValidRowValidColTSException (){

		// Unlike the two tests above, the interface flags are not initialised here, so the method
		// runs with whatever flag state the controller already has.
		EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);		

		final String methodUnderTest = "checkForTRXSIGAllocation";
		Method m = null;
		try  {
			//define signature of the method you want access to
			//note that primitive data types need special handling
			Class input =  int.class;
			Class input2 = int.class;
			Class signalId = SignalTrxIDType.class;
			Class iFId = InterfaceIDType.class;
			Class width = SignalWidthType.class;
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{input, input2,signalId, iFId, width}, myTrafficCtrlRef.getClass());
		}
		//mark the testcase as a failure
		catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}

		try {    
			// Row 34 must be rejected while row 20 above is accepted, so the accepted range for
			// this frame ends somewhere between 20 and 34.
			ReflectionHelper.invokeMethod(m, new Object[]{34, 2, SignalTrxIDType.ONE, InterfaceIDType.IF_1, SignalWidthType.WIDTH_16K}, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " +  e.getMessage());
		}
		//Verifying the flow
		assertTrue("Width is not 16Kps", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.checkForTRXSIGAllocation" +
				"\tWidth is :16", Level.INFO.toString()));
		assertTrue("34 is a valid row number" , VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.checkForTRXSIGAllocation" +
				" 34 is not a valid row number for PDHFrame", Level.ERROR.toString()));
		// The " [" suffix matches the ACCESS-level entry trace that carries arguments. Its absence
		// shows the method stopped after the row check and never reached allocateTRXSIG.
		assertFalse(" allocateTRXSIG() is not invoked" , VectorAppender.hasMessage("Entering com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.allocateTRXSIG ["
				, EMLevel.ACCESS.toString()));
	}



	/**
	 * This function invokes the method under test with a null create list.
	 */
	public void testPrepareCreateListCreateListNull (){
		// With a null list, prepareCreateList is expected to log an error and return. If it threw
		// instead, the InvocationTargetException branch would fail the test. This test does not
		// reload the logger config.
		myTrafficModel.setTempCreateSignalList(null);

		final String methodUnderTest = "prepareCreateList";
		Method m = null;
		try  {
			//define signature of the method you want access to
			//note that primitive data types need special handling

			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{}, myTrafficCtrlRef.getClass());
		}
		//mark the testcase as a failure
		catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}

		try {    
			ReflectionHelper.invokeMethod(m, new Object[]{}, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " +  e.getMessage());
		}
		assertTrue("tempCreateList is not null", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.prepareCreateList " +
				"tempCreateList is null", Level.ERROR.toString()));
	}

	/**
	 * This function invokes the method under test with an existing create list.
	 */
	public void testPrepareCreateListCreateListNotNull (){
		EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
		final String methodUnderTest = "prepareCreateList";
		Method m = null;
		try  {
			//define signature of the method you want access to
			//note that primitive data types need special handling

			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{}, myTrafficCtrlRef.getClass());
		}
		//mark the testcase as a failure
		catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}

		try {    
			ReflectionHelper.invokeMethod(m, new Object[]{}, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " +  e.getMessage());
		}
		// The model's list is left as provided. This passes only if getTempCreateSignalList is
		// non-null at this point, because then the null-list error must not appear.
		assertFalse("tempCreateList is null", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.prepareCreateList " +
				"tempCreateList is null", Level.ERROR.toString()));		
	}	

	/**
	 * This function invokes the method under test with a signal that has an empty allocation item.
	 */
	public void testPrepareCreateListCreateListNotNullSignalNull (){
		EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
		// The signal is added to the model's own list, not a copy. A null list here would throw at
		// add.
		ArrayList tempCreateList = myTrafficModel.getTempCreateSignalList();
		AbisSignal item1 = new AbisSignal();
		// The allocation item is empty, and the expected outcome is the "AbisTerminationItem
		// instance is null" error rather than an exception.
		item1.setAbisItem(new AbisSignalAllocationsItem());
		item1.setInterfaceID(InterfaceIDType.IF_10);
		tempCreateList.add(item1);
		final String methodUnderTest = "prepareCreateList";
		Method m = null;
		try  {
			//define signature of the method you want access to
			//note that primitive data types need special handling

			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{}, myTrafficCtrlRef.getClass());
		}
		//mark the testcase as a failure
		catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}

		try {    
			ReflectionHelper.invokeMethod(m, new Object[]{}, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " +  e.getMessage());
		}
		assertFalse("tempCreateList is null", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.prepareCreateList " +
				"tempCreateList is null", Level.ERROR.toString()));		
		assertTrue("AbisTerminationItem instance is not null", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.prepareCreateList " +
				"AbisTerminationItem instance is null", Level.ERROR.toString()));		
		// Clearing these locals does not remove the signal from the model's list.
		tempCreateList = null;
		item1 = null;
	}	


	/**
	 * This function invokes the method under test with a filled signal in the create list.
	 */
	public void testPrepareCreateListCreateListNotNullSignalNotNull (){
		EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
		ArrayList tempCreateList = myTrafficModel.getTempCreateSignalList();
		AbisSignalAllocationsItem item1 = new AbisSignalAllocationsItem();
		// A fully populated allocation item lets prepareCreateList get past its checks far enough
		// to call findAllocatedSignal.
		item1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		item1.setMyAbisSigTS(SignalTimeSlotType.EIGHT);
		item1.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
		item1.setMyAbisTrafficTS(SignalTimeSlotType.THIRTY);
		AbisSignal signal = new AbisSignal();
		signal.setAbisItem(item1);
		signal.setInterfaceID(InterfaceIDType.IF_1);
		tempCreateList.add(signal);
		final String methodUnderTest = "prepareCreateList";
		Method m = null;
		try  {
			//define signature of the method you want access to
			//note that primitive data types need special handling

			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{}, myTrafficCtrlRef.getClass());
		}
		//mark the testcase as a failure
		catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}

		try {    
			ReflectionHelper.invokeMethod(m, new Object[]{}, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " +  e.getMessage());
		}
        assertTrue(" findAllocatedSignal() is not invoked" , VectorAppender.hasMessage("Entering com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.findAllocatedSignal ["
                        , EMLevel.ACCESS.toString()));			
		tempCreateList = null;
		item1 = null;
	}	

	/**
	 * This function invokes the method under test with a filled signal in the create list.
	 */
	public void testPrepareCreateListCreateListNotNullSignalNotNullItemNull (){
		// The setup is identical to the previous test, but nothing is asserted. It passes unless
		// lookup or invocation throws.
		EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
		ArrayList tempCreateList = myTrafficModel.getTempCreateSignalList();
		AbisSignalAllocationsItem item1 = new AbisSignalAllocationsItem();
		item1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		item1.setMyAbisSigTS(SignalTimeSlotType.EIGHT);
		item1.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
		item1.setMyAbisTrafficTS(SignalTimeSlotType.THIRTY);
		AbisSignal signal = new AbisSignal();
		signal.setAbisItem(item1);
		signal.setInterfaceID(InterfaceIDType.IF_1);
		tempCreateList.add(signal);
		final String methodUnderTest = "prepareCreateList";
		Method m = null;
		try  {
			//define signature of the method you want access to
			//note that primitive data types need special handling

			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{}, myTrafficCtrlRef.getClass());
		}
		//mark the testcase as a failure
		catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}

		try {    
			ReflectionHelper.invokeMethod(m, new Object[]{}, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " +  e.getMessage());
		}
		
		tempCreateList = null;
		item1 = null;
	}	


	/**
	 * This function invokes the method under test with a created AbisTermination and no existing mapping.
	 */
	public void testPrepareCreateListSignalNotNullItemNullExistMappingNull (){
		EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
		// A fresh SCF model holding one AbisTermination marked CREATE is installed as the current
		// model before the call. That is why the "create AbisTermination instance is null" error
		// must be absent. No AbisMapping is added, which is why the "exist AbisMapping instance is
		// null" error must be present.
		SCFDataModel scfModel = SCFModelInstanceHandler.createNewSCFModel();
		TRScmData trs = scfModel.getMyTRScmData();
		ArrayList abisList = trs.getMyAbisTerminationList();
		AbisTerminationmo abisMo = new AbisTerminationmo();
		abisMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
		abisList.add(abisMo);
		// The model must be installed before invoking. Otherwise prepareCreateList sees the
		// previous current model.
		mySCFModelInstanceHandler.updateCurrentScfModel(scfModel);
		ArrayList tempCreateList = myTrafficModel.getTempCreateSignalList();
		AbisSignalAllocationsItem item1 = new AbisSignalAllocationsItem();
		// Unlike the earlier tests, this sets a signal ID as well as position, timeslots and
		// width.
		item1.setMyAbisSigID(SignalTrxIDType.EIGHT);
		item1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		item1.setMyAbisSigTS(SignalTimeSlotType.EIGHT);
		item1.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
		item1.setMyAbisTrafficTS(SignalTimeSlotType.THIRTY);
		AbisSignal signal = new AbisSignal();
		signal.setAbisItem(item1);
		signal.setInterfaceID(InterfaceIDType.IF_1);
		tempCreateList.add(signal);
		final String methodUnderTest = "prepareCreateList";
		Method m = null;
		try  {
			//define signature of the method you want access to
			//note that primitive data types need special handling

			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{}, myTrafficCtrlRef.getClass());
		}
		//mark the testcase as a failure
		catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}

		try {    
			ReflectionHelper.invokeMethod(m, new Object[]{}, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " +  e.getMessage());
		}
		/* assert that updateSCFInstance is invoked */
        assertTrue(" updateSCFInstance() is not invoked" , VectorAppender.hasMessage("Entering com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations.updateSCFInstance ["
                        , EMLevel.ACCESS.toString()));
        // Entry traces are checked for both TrafficUIController and TrafficAssociations methods.
        // The call path therefore has to cross into TrafficAssociations with ACCESS-level entry
        // logging enabled.
        assertTrue(" findAllocatedSignal() is not invoked" , VectorAppender.hasMessage("Entering com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.findAllocatedSignal ["
                        , EMLevel.ACCESS.toString()));
        assertTrue(" getAbisTerminationMO() is not invoked" , VectorAppender.hasMessage("Entering com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations.getAbisTerminationMO ["
                        , EMLevel.ACCESS.toString()));
        // Both errors are logged by prepareCreateList. One must be absent and the other present,
        // so the method has to continue past a found AbisTermination and then report the missing
        // mapping.
        assertFalse("AbisTerminationItem instance is null", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.prepareCreateList " +
				"create AbisTermination instance is null in SCFDataModel", Level.ERROR.toString()));		
		assertTrue("AbisTerminationItem instance is null", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.prepareCreateList " +
				"exist AbisMapping instance is null in SCFDataModel", Level.ERROR.toString()));	
		
		tempCreateList = null;
		item1 = null;
		abisList = null;
		abisMo = null;
		scfModel = null;
		trs = null;
	}

}
