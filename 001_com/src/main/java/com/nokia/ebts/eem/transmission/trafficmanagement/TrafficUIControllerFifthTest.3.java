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
import com.nokia.ebts.eem.scfhandling.scfmodel.EdapAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfutil.AbisSignalType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceCRCUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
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
 * Tests for the traffic management UI controller: deleting TCH and TRXSIG
 * entries from the display MOs and checking interface timeslot permissions,
 * calling the controller's methods through reflection.
 */
public class TrafficUIControllerFifthTest extends EMTest {
    /** Reference to the traffic UI controller under test */
    private TrafficUIController        myTrafficCtrlRef = null;
    /** Instance handler for the SCF model */
    private SCFModelInstanceHandler    mySCFModelInstanceHandler = null;
    /** TrafficModel instance used by the controller */
    private TrafficModel               myTrafficModel = null;

    /**
     * Tests the deleteTCHFromDisplayMo method using an TRXSIG ID that exists,
     * with the signal time slot null.
     *
     * @see TrafficUIController#deleteTCHFromDisplayMo(SignalTrxIDType)
     */
    public void testDeleteTCHFromDisplayMoExistItemNotNullTRXSIGTSNull() {
        // Load the MT access logging configuration before the call, since every check at the end
        // looks for messages captured by VectorAppender.
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        
       //get the display termination mo
        AbisTerminationmo terminationmo = myTrafficModel.getDisplayAbisTerminationMo();
       //create a ReferenceTimeslots instance
        ReferenceTimeslotsItem refItem = new ReferenceTimeslotsItem();
        // The display termination MO gets exactly one reference timeslot entry, on interface 1,
        // before the delete runs.
        refItem.setExtraSB(InterfaceIDType.IF_1);//set interface 1
        ArrayList refList = new ArrayList();
        refList.add(refItem);
        terminationmo.setMyReferenceTimeslotsList(refList);
        
        AbisMappingmo mappingmo = myTrafficModel.getDisplayAbisMappingMo();
        AbisSignalAllocationsItem signalItem = new AbisSignalAllocationsItem();
        signalItem.setMyAbisSigID(SignalTrxIDType.ONE);//set to one
        signalItem.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        // The item has a traffic timeslot but no signal timeslot. For a TCH delete, the
        // TRXSIG-information message must therefore not be logged.
        signalItem.setMyAbisSigTS(null);//set to null
        signalItem.setMyAbisSigType(AbisSignalType.NORMAL);
        signalItem.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        signalItem.setMyAbisTrafficTS(SignalTimeSlotType.NINETEEN);
        // The allocation list is nested: the outer list holds one inner list, and that inner list
        // holds the single item for TRX ONE.
        ArrayList sigList1 = new ArrayList();
        sigList1.add(signalItem);
        ArrayList sigList2 = new ArrayList();
        sigList2.add(sigList1);
        mappingmo.setAbisSignalAllocationsItemList(sigList2);
        EdapAllocationsItem edapItem = new EdapAllocationsItem();
        // The EDAP allocation list is empty but not null for this call.
        mappingmo.setEdapAllocationsItemList(new ArrayList());
        
        String methodUnderTest = "deleteTCHFromDisplayMo";
        Method m = null;
        try {
            // Look up by name and the single SignalTrxIDType parameter. If the signature changes,
            // the test fails here rather than at the invocation.
            m = ReflectionHelper.getMethod(methodUnderTest,
                                           new Class[] {SignalTrxIDType.class},
                                           myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
           
            EMLogger.logError(e.getStackTrace().toString(),e);
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
            ReflectionHelper.invokeMethod(m,
                                          new Object[] {SignalTrxIDType.ONE},
                                          myTrafficCtrlRef);
            
           
        } catch (InvocationTargetException e) {
           
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method " + methodUnderTest +
                 ", " + e.getMessage());
            e.getCause();
        } catch (IllegalAccessException e) {
           
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Illegal access raised calling method " +
                 methodUnderTest + ", " + e.getMessage());
        }
        
        // The lookup of TRX ONE must succeed and be logged at ERROR level with "trxID: 1 found".
        // If this message is missing, the item setup above did not reach the method.
        assertTrue(" item not found",
                   VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.deleteTCHFromDisplayMo AbisSignalAllocationItem with trxID: 1 found",
                                             Level.ERROR.toString()));
        
        // The expected text separates the method name from the message with a tab, while the
        // "found" message uses a space. Both must match the logged text exactly.
        assertFalse(" contains TRXSIG info",
                   VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.deleteTCHFromDisplayMo\tItem contains TRXSIG information",
                                             Level.INFO.toString()));
        
    }

    /**
     * Tests the deleteTCHFromDisplayMo method using an TRXSIG ID that exists,
     * checking the logged messages when removing the item throws an exception
     *
     * @see TrafficUIController#deleteTCHFromDisplayMo(SignalTrxIDType)
     */
    public void testDeleteTCHFromDisplayMoExistItemNotNullTRXSIGTSNullRemoveException() {
    	// Load the MT access logging configuration before the call. The checks below include a
    	// message at the ACCESS level.
    	EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);

    	// Unlike the sibling test, neither the reference timeslots nor an EDAP allocation list is
    	// set here. The test accepts that the call may then throw.
    	AbisMappingmo mappingmo = myTrafficModel.getDisplayAbisMappingMo();
        AbisSignalAllocationsItem signalItem = new AbisSignalAllocationsItem();
        signalItem.setMyAbisSigID(SignalTrxIDType.ONE);
        signalItem.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        signalItem.setMyAbisSigTS(null);
        signalItem.setMyAbisSigType(AbisSignalType.NORMAL);
        signalItem.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        signalItem.setMyAbisTrafficTS(SignalTimeSlotType.NINETEEN);
        // The allocation list is nested: the outer list holds one inner list, and that inner list
        // holds the single item for TRX ONE.
        ArrayList sigList1 = new ArrayList();
        sigList1.add(signalItem);
        ArrayList sigList2 = new ArrayList();
        sigList2.add(sigList1);
        mappingmo.setAbisSignalAllocationsItemList(sigList2);
        
        String methodUnderTest = "deleteTCHFromDisplayMo";
        Method m = null;
        try {
        	m = ReflectionHelper.getMethod(methodUnderTest,
        			new Class[] {SignalTrxIDType.class},
        			myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {

        	EMLogger.logError(e.getStackTrace().toString(),e);
        	e.getCause();
        	fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
        	ReflectionHelper.invokeMethod(m,
        			new Object[] {SignalTrxIDType.ONE},
        			myTrafficCtrlRef);


        } catch (InvocationTargetException e) {
           
        	// When the call throws, the "found" message must already have been logged at ERROR
        	// level before the failure. The exception itself is accepted and only logged.
        	assertTrue(" item not found",
        			   VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.deleteTCHFromDisplayMo AbisSignalAllocationItem with trxID: 1 found",
                                                 Level.ERROR.toString()));
        	EMLogger.logError(e.getStackTrace().toString(),e);
        	
        } catch (IllegalAccessException e) {

        	EMLogger.logError(e.getStackTrace().toString(),e);
        	fail("Illegal access raised calling method " +
        			methodUnderTest + ", " + e.getMessage());
        }

        // The same ERROR-level "found" check is repeated after the call, so it also holds when no
        // exception was thrown.
        assertTrue(" item not found",
        		   VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.deleteTCHFromDisplayMo AbisSignalAllocationItem with trxID: 1 found",
                                             Level.ERROR.toString()));

        assertFalse(" contains TRXSIG info",
        		   VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.deleteTCHFromDisplayMo\tItem contains TRXSIG information",
                                             Level.INFO.toString()));
        
        // The exception path must not reach the exit of updateCurrentScfModel in the handler stub
        // named in this message. The check reads the ACCESS level, which is why the MT access
        // logging configuration is loaded at the start.
        assertFalse(" no exception ocuured",
   		   VectorAppender.hasMessage("Exiting com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIControllerFifthTest$TrafficUIControllerBuilderStub$SCFModelInstanceHandlerStub.updateCurrentScfModel ]",
                                         EMLevel.ACCESS.toString()));


    }

    

    /**
     * Tests deleteTRXSIGFromDisplayMo method with a null item list of the alloc MO
     * The item should be reported as not found
     * 
     * @see TrafficUIController#deleteTRXSIGFromDisplayMo(SignalTrxIDType)
     */
    public void testDeleteTRXSIGFromDisplayMoExistItemNull() {
       
       AbisMappingmo existMo = myTrafficModel.getDisplayAbisMappingMo();
       // With no allocation list at all, TRX ONE cannot be matched. The method must log the "not
       // found" message at ERROR level rather than fail.
       existMo.setAbisSignalAllocationsItemList(null);
       
       
        String methodUnderTest = "deleteTRXSIGFromDisplayMo";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest,
                                           new Class[] {SignalTrxIDType.class},
                                           myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
           
            EMLogger.logError(e.getStackTrace().toString(),e);
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
            ReflectionHelper.invokeMethod(m,
                                          new Object[] {SignalTrxIDType.ONE},
                                          myTrafficCtrlRef);
            
           
        } catch (InvocationTargetException e) {
           
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method " + methodUnderTest +
                 ", " + e.getMessage());
            e.getCause();
        } catch (IllegalAccessException e) {
           
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Illegal access raised calling method " +
                 methodUnderTest + ", " + e.getMessage());
        }

        
        assertTrue("signal with TRXid 1 found in displaymo",
                   VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.deleteTRXSIGFromDisplayMo AbisSignalAllocationItem with trxID: 1 not found",
                                             Level.ERROR.toString()));
       
       existMo = null;
      
    }

    /**
     * Tests deleteTRXSIGFromDisplayMo method with an id we know exists,
     * with signal and traffic time slots not null
     * 
     * @see TrafficUIController#deleteTRXSIGFromDisplayMo(SignalTrxIDType)
     */
    public void testDeleteTRXSIGFromDisplayMoExistItemNotNullTCHTSNotNull() {
        
       AbisMappingmo mappingmo = myTrafficModel.getDisplayAbisMappingMo();
       AbisSignalAllocationsItem signalItem = new AbisSignalAllocationsItem();
       signalItem.setMyAbisSigID(SignalTrxIDType.ONE);
       signalItem.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
       // Both the signal and the traffic timeslot are set. This is the case in which the
       // TCH-information message is expected.
       signalItem.setMyAbisSigTS(SignalTimeSlotType.EIGHTEEN); // ts not null
       signalItem.setMyAbisSigType(AbisSignalType.NORMAL);
       signalItem.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
       signalItem.setMyAbisTrafficTS(SignalTimeSlotType.NINETEEN);
       // The allocation list is nested: the outer list holds one inner list, and that inner list
       // holds the single item for TRX ONE.
       ArrayList sigList1 = new ArrayList();
       sigList1.add(signalItem);
       ArrayList sigList2 = new ArrayList();
       sigList2.add(sigList1);
       mappingmo.setAbisSignalAllocationsItemList(sigList2);
        String methodUnderTest = "deleteTRXSIGFromDisplayMo";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest,
                                           new Class[] {SignalTrxIDType.class},
                                           myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
           
            EMLogger.logError(e.getStackTrace().toString(),e);
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
            ReflectionHelper.invokeMethod(m,
                                          new Object[] {SignalTrxIDType.ONE},
                                          myTrafficCtrlRef);
            
           
        } catch (InvocationTargetException e) {
           
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method " + methodUnderTest +
                 ", " + e.getMessage());
            e.getCause();
        } catch (IllegalAccessException e) {
           
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Illegal access raised calling method " +
                 methodUnderTest + ", " + e.getMessage());
        }

        assertTrue(" item not found",
                   VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.deleteTRXSIGFromDisplayMo AbisSignalAllocationItem with trxID: 1 found",
                                             Level.ERROR.toString()));
       
        // The expected text uses a tab after the method name, unlike the space in the "found"
        // message. With both timeslots set, the TCH-information line must be logged at INFO level.
        assertTrue(" doesn't contain TCH info",
                   VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.deleteTRXSIGFromDisplayMo\tItem contains TCH information",
                                             Level.INFO.toString()));
      
    }

    
    /**
     * Tests the deleteTRXSIGFromDisplayMo method using an TRXSIG ID that exists,
     * with the traffic time slot null.
     *
     * @see TrafficUIController#deleteTRXSIGFromDisplayMo(SignalTrxIDType)
     */
    public void testDeleteTCHFromDisplayMoExistItemNotNullTCHTSNull() {
    	// Load the MT access logging configuration before the call, since the checks at the end
    	// look for messages captured by VectorAppender.
    	EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);

        //get the display termination mo
        AbisTerminationmo terminationmo = myTrafficModel.getDisplayAbisTerminationMo();
      //create a ReferenceTimeslotsItem instance
        ReferenceTimeslotsItem refItem = new ReferenceTimeslotsItem();
        // The display termination MO gets exactly one reference timeslot entry, on interface 1,
        // before the delete runs.
        refItem.setExtraSB(InterfaceIDType.IF_1);//set interface 1
        ArrayList refList = new ArrayList();
        refList.add(refItem);
        terminationmo.setMyReferenceTimeslotsList(refList);
        
       AbisMappingmo mappingmo = myTrafficModel.getDisplayAbisMappingMo();
       AbisSignalAllocationsItem signalItem = new AbisSignalAllocationsItem();
       signalItem.setMyAbisSigID(SignalTrxIDType.ONE);
       signalItem.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
       signalItem.setMyAbisSigTS(SignalTimeSlotType.NINETEEN);
       signalItem.setMyAbisSigType(AbisSignalType.NORMAL);
       signalItem.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
       // The item has a signal timeslot but no traffic timeslot. This is the mirror case of the
       // TCH test with the signal timeslot null.
       signalItem.setMyAbisTrafficTS(null);
       // The allocation list is nested: the outer list holds one inner list, and that inner list
       // holds the single item for TRX ONE.
       ArrayList sigList1 = new ArrayList();
       sigList1.add(signalItem);
       ArrayList sigList2 = new ArrayList();
       sigList2.add(sigList1);
       mappingmo.setAbisSignalAllocationsItemList(sigList2);
       EdapAllocationsItem edapItem = new EdapAllocationsItem();
       // The EDAP allocation list is empty but not null for this call.
       mappingmo.setEdapAllocationsItemList(new ArrayList());
       
        String methodUnderTest = "deleteTRXSIGFromDisplayMo";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest,
                                           new Class[] {SignalTrxIDType.class},
                                           myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
           
            EMLogger.logError(e.getStackTrace().toString(),e);
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
            ReflectionHelper.invokeMethod(m,
                                          new Object[] {SignalTrxIDType.ONE},
                                          myTrafficCtrlRef);
            
           
        } catch (InvocationTargetException e) {
           
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method " + methodUnderTest +
                 ", " + e.getMessage());
            e.getCause();
        } catch (IllegalAccessException e) {
           
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Illegal access raised calling method " +
                 methodUnderTest + ", " + e.getMessage());
        }
        
        assertTrue(" item not found",
                   VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.deleteTRXSIGFromDisplayMo AbisSignalAllocationItem with trxID: 1 found",
                                             Level.ERROR.toString()));
        
        // The TRXSIG-information message must not be logged when the traffic timeslot is null.
        assertFalse(" contains TCH info",
                   VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.deleteTRXSIGFromDisplayMo\tItem contains TRXSIG information",
                                             Level.INFO.toString()));
      
    }

    /**
     * Tests the deleteTRXSIGFromDisplayMo method using an TRXSIG ID that exists,
     * checking the logged messages when removing the item throws an exception
     *
     * @see TrafficUIController#deleteTRXSIGFromDisplayMo(SignalTrxIDType)
     */
    public void testDeleteTCHFromDisplayMoExistItemNotNullTCHTSNullRemoveException() {
    	// Load the MT access logging configuration before the call, since the checks at the end
    	// look for messages captured by VectorAppender.
    	EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);

        // Unlike the sibling test, neither the reference timeslots nor an EDAP allocation list is
        // set here. The test accepts that the call may then throw.
        AbisMappingmo mappingmo = myTrafficModel.getDisplayAbisMappingMo();
        AbisSignalAllocationsItem signalItem = new AbisSignalAllocationsItem();
        signalItem.setMyAbisSigID(SignalTrxIDType.ONE);
        signalItem.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        signalItem.setMyAbisSigTS(SignalTimeSlotType.NINETEEN);
        signalItem.setMyAbisSigType(AbisSignalType.NORMAL);
        signalItem.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        signalItem.setMyAbisTrafficTS(null);
        // The allocation list is nested: the outer list holds one inner list, and that inner list
        // holds the single item for TRX ONE.
        ArrayList sigList1 = new ArrayList();
        sigList1.add(signalItem);
        ArrayList sigList2 = new ArrayList();
        sigList2.add(sigList1);
        mappingmo.setAbisSignalAllocationsItemList(sigList2);
        
        
        String methodUnderTest = "deleteTRXSIGFromDisplayMo";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest,
                                           new Class[] {SignalTrxIDType.class},
                                           myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
           
            EMLogger.logError(e.getStackTrace().toString(),e);
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
            ReflectionHelper.invokeMethod(m,
                                          new Object[] {SignalTrxIDType.ONE},
                                          myTrafficCtrlRef);
            
           
        } catch (InvocationTargetException e) {
           
            EMLogger.logError(e.getStackTrace().toString(),e);
            // When the call throws, the "found" message must already have been logged at ERROR
            // level before the failure. An InvocationTargetException is accepted here and does not
            // fail the test.
            assertTrue(" item not found",
                   VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.deleteTRXSIGFromDisplayMo AbisSignalAllocationItem with trxID: 1 found",
                                             Level.ERROR.toString()));
        } catch (IllegalAccessException e) {
           
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Illegal access raised calling method " +
                 methodUnderTest + ", " + e.getMessage());
        }
        
        // The same ERROR-level "found" check is repeated after the call, so it also holds when no
        // exception was thrown.
        assertTrue(" item not found",
                   VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.deleteTRXSIGFromDisplayMo AbisSignalAllocationItem with trxID: 1 found",
                                             Level.ERROR.toString()));
        
        // Even after a possible exception, the TRXSIG-information message must not appear.
        assertFalse(" contains TRXSIG info",
                   VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.deleteTRXSIGFromDisplayMo\tItem contains TRXSIG information",
                                             Level.INFO.toString()));
      
    }
    
    
    /**
     * Tests the isTimeslotAllowed method with an invalid interface mode
     *
     * @see TrafficUIController#isTimeslotAllowed(int)
     */
    public void testIsTimeslotAllowedInvalidMode() {
        // Create a new SCF model
        SCFDataModel scfModel = SCFModelInstanceHandler.createNewSCFModel();
        // Create the interface
    	PlatformInterfaceSettingsItem interfaceItem = new PlatformInterfaceSettingsItem();
        interfaceItem.setInterfaceID(InterfaceIDType.IF_1);
        interfaceItem.setInterfaceName("E1");
        interfaceItem.setInterfaceInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
        interfaceItem.setInterfaceCRCUsage(InterfaceCRCUsageType.CRC_IN_USE);
        // Every other interface field is valid, so the null interface type is the only reason the
        // mode is invalid.
        interfaceItem.setInterfaceType(null);  // null interface type therefore invalid mode

        TRScmData trs=scfModel.getMyTRScmData();
        Unitmo unit=trs.getMyUnitmo();
        ArrayList ifList=unit.getInterfaceSettingItemList();
        
        ifList.add(interfaceItem);
        // Install the model with the added interface as the current one before the controller is
        // called.
        mySCFModelInstanceHandler.updateCurrentScfModel(scfModel);
        String methodUnderTest = "isTimeslotAllowed";
        Method m = null;
        try {
            // Look up by name and the single int parameter. A method taking Integer would not
            // match.
            m = ReflectionHelper.getMethod(methodUnderTest,
                                           new Class[] {int.class},
                                           myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {

            EMLogger.logError(e.getStackTrace().toString(),e);
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
            // The int parameter is passed as a boxed Integer in the argument array, as reflective
            // invocation requires.
            ReflectionHelper.invokeMethod(m,
                                          new Object[] {1},
                                          myTrafficCtrlRef);


        } catch (InvocationTargetException e) {

            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method " + methodUnderTest +
                 ", " + e.getMessage());
            e.getCause();
        } catch (IllegalAccessException e) {

            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Illegal access raised calling method " +
                 methodUnderTest + ", " + e.getMessage());
        }

        // An interface without a type has to produce the "Invalid InterfaceMode" message at ERROR
        // level for timeslot 1.
        assertTrue(" valid InterfaceMode",
                   VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.isTimeslotAllowed Invalid InterfaceMode",
                                             Level.ERROR.toString()));
        
        interfaceItem = null;
        ifList = null;
        unit = null;
        trs = null;
        scfModel = null;
    }
}
