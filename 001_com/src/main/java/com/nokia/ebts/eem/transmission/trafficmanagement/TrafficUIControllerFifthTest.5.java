package com.nokia.ebts.eem.transmission.trafficmanagement;

import com.nokia.ebts.eem.common.constants.EMLoggerConstants;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.AbisSignalType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import com.nokia.ebts.eem.transmission.util.AbisType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Tests for the traffic UI controller's space-checking logic of the 16-bit and
 * 32-bit width hasEnoughSpaceFor methods, along with helpers that fill and clear
 * the Abis termination data.
 */
public class TrafficUIControllerFifthTest extends EMTest {
    /**
     * Every test dereferences the controller, builder or model, so these must be assigned before a
     * test runs.
     */
    private TrafficUIController myTrafficCtrlRef = null;
    private TrafficUIControllerBuilderStub myBuilderInstance = null;
    private TrafficModel myTrafficModel = null;
    private PlatformInterfaceSettingsItem myInterfaceItem = null;
    /**
     * Shared by all tests and reassigned by each one before use.
     */
    private String signalType = null;


    /*
     * Test hasEnoughSpaceFor16Width method for valueAtCell != null and
     * trxSignal item null.
     */
    public void testHasEnoughSpaceFor16WidthValueNotNullTRXSIGTCHItemNull() {
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);

        // signalType TCH-1
        signalType = "TCH-1";
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(signalType, 1, 0);

        String methodUnderTest  = "hasEnoughSpaceFor16Width";
        Method m = null;
        try {
            // The parameter types must match the declared signature exactly. int.class, not
            // Integer.class, is needed for the two int parameters, or the lookup throws
            // NoSuchMethodException.
            m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] {
                int.class, int.class, AbisType.class, SignalTrxIDType.class
            }, myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // fail throws, so the invocation below is never reached with m still null.
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try {
            // Row and column are boxed because reflective arguments are objects. They must be
            // non-null to fill the int parameters.
            Integer testRow = 1;
            Integer testCol = 0;
            // The result is ignored. This test passes as long as the lookup and the call raise
            // nothing.
            ReflectionHelper.invokeMethod(m, new Object[] {
                testRow,
                testCol,
                AbisType.TRXSIG_SIGNAL,
                SignalTrxIDType.EIGHT
            }, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }

        // Clears cell (1, 0) so the value set at the start of this test does not carry into
        // others.
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(null, 1, 0);
    }

    /*
     * Test hasEnoughSpaceFor16Width method for valueAtCell != null and
     * trxSignal Item not null.
     */
    public void testHasEnoughSpaceFor16WidthValueNotNullTRXSIGTCHItemNotNull() {
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);

        // signalType TCH-1
        signalType = "TCH-1";
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(signalType, 1, 0);

        //Add TCH signal item here.
        AbisMappingmo abisMappings = myTrafficModel.getDisplayAbisMappingMo();
        // One allocation: ID EIGHT, position zero, signal timeslot EIGHTEEN, 16K width, traffic
        // timeslot ONE. Its ID matches the one passed to the call below.
        AbisSignalAllocationsItem signal = new AbisSignalAllocationsItem();
        signal.setMyAbisSigID(SignalTrxIDType.EIGHT);
        signal.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        signal.setMyAbisSigTS(SignalTimeSlotType.EIGHTEEN);
        signal.setMyAbisSigType(AbisSignalType.NORMAL);
        signal.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        signal.setMyAbisTrafficTS(SignalTimeSlotType.ONE);
        ArrayList<AbisSignalAllocationsItem> signalsList = new ArrayList<>();
        signalsList.add(signal);
        // The mapping takes a list of lists. Here the outer list holds one inner list with the
        // single signal.
        ArrayList<List<AbisSignalAllocationsItem>> signalAllocList = new ArrayList<>();
        signalAllocList.add(signalsList);
        abisMappings.setAbisSignalAllocationsItemList(signalAllocList);

        //Populate Abis Termination Mo
        populateAbisTerminationMo();

        String methodUnderTest  = "hasEnoughSpaceFor16Width";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] {
                int.class, int.class, AbisType.class, SignalTrxIDType.class
            }, myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try {
            Integer testRow = 1;
            Integer testCol = 0;
            // The result is ignored. What this test adds over the item-null case is the allocation
            // and reference entry set up above.
            ReflectionHelper.invokeMethod(m, new Object[] {
                    testRow,
                    testCol,
                    AbisType.TRXSIG_SIGNAL,
                    SignalTrxIDType.EIGHT
            }, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }

        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(null, 1, 0);
        // Puts the reference list back to null after the cell is cleared.
        removeAbisTerminationMo();
    }

    /*
     * Test hasEnoughSpaceFor16Width method for valueAtCell != null and
     * trxSignal Item not null with trxwidth == 16K - E1 Mode.
     * Expects column 0 as result.
     */
    public void testHasEnoughSpaceFor16WidthValueNotNullTRXSIGTCHItemNotNullE1ModeTCHRow() {
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);

        // signalType TCH-1
        signalType = "TCH-1";
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(signalType, 1, 0);

        //Add TCH signal item here.
        AbisMappingmo abisMappings = myTrafficModel.getDisplayAbisMappingMo();
        AbisSignalAllocationsItem signal = new AbisSignalAllocationsItem();
        signal.setMyAbisSigID(SignalTrxIDType.EIGHT);
        signal.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        signal.setMyAbisSigTS(SignalTimeSlotType.EIGHTEEN);
        signal.setMyAbisSigType(AbisSignalType.NORMAL);
        signal.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        signal.setMyAbisTrafficTS(SignalTimeSlotType.ONE);
        ArrayList<AbisSignalAllocationsItem> signalsList = new ArrayList<>();
        signalsList.add(signal);
        ArrayList<List<AbisSignalAllocationsItem>> signalAllocList = new ArrayList<>();
        signalAllocList.add(signalsList);
        abisMappings.setAbisSignalAllocationsItemList(signalAllocList);

        //Set extra SB reference timeslot on interface 1
        AbisTerminationmo abisMo = myTrafficModel.getDisplayAbisTerminationMo();
        List<ReferenceTimeslotsItem> referenceList = new ArrayList<>();
        // Unlike populateAbisTerminationMo, this item gets no reference signal ID, only the extra
        // SB interface.
        ReferenceTimeslotsItem rtItem = new ReferenceTimeslotsItem();
        rtItem.setExtraSB(InterfaceIDType.IF_1);
        referenceList.add(rtItem);
        abisMo.setMyReferenceTimeslotsList(referenceList);

        String methodUnderTest  = "hasEnoughSpaceFor16Width";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] {
                int.class, int.class, AbisType.class, SignalTrxIDType.class
            }, myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try {
            Integer testRow = 1;
            Integer testCol = 0;
            Object greatestFreeSpaceCol = ReflectionHelper.invokeMethod(m, new Object[] {
                    testRow,
                    testCol,
                    AbisType.TRXSIG_SIGNAL,
                    SignalTrxIDType.EIGHT
            }, myTrafficCtrlRef);
            // Both arguments are compared as objects. The literal 0 is boxed to Integer, so this
            // holds only when the call returns an Integer equal to zero.
            assertEquals(greatestFreeSpaceCol, 0);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }

        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(null, 1, 0);
    }

    /*
     * Test hasEnoughSpaceFor16Width method for valueAtCell != null and
     * trxSignal Item not null with trxwidth == 16K - T1 Mode.
     * Expects a result other than -60 (0xffffffc4).
     */
    public void testHasEnoughSpaceFor16WidthValueNotNullTRXSIGTCHItemNotNullT1Mode() {
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);

        // signalType TCH-1
        signalType = "TCH-1";
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(signalType, 1, 0);

        //Set config to T1
        myInterfaceItem.setInterfaceType(InterfaceModeType.MODE_T1_100);

        //Add TCH signal item here.
        AbisMappingmo abisMappings = myTrafficModel.getDisplayAbisMappingMo();
        // The allocation uses ID ONE and traffic timeslot TWO. The call below asks for ID ONE as
        // well, with the interface switched to T1 above.
        AbisSignalAllocationsItem signal = new AbisSignalAllocationsItem();
        signal.setMyAbisSigID(SignalTrxIDType.ONE);
        signal.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        signal.setMyAbisSigTS(SignalTimeSlotType.EIGHTEEN);
        signal.setMyAbisSigType(AbisSignalType.NORMAL);
        signal.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        signal.setMyAbisTrafficTS(SignalTimeSlotType.TWO);
        ArrayList<AbisSignalAllocationsItem> signalsList = new ArrayList<>();
        signalsList.add(signal);
        ArrayList<List<AbisSignalAllocationsItem>> signalAllocList = new ArrayList<>();
        signalAllocList.add(signalsList);
        abisMappings.setAbisSignalAllocationsItemList(signalAllocList);

        //Populate Abis Termination Mo
        populateAbisTerminationMo();

        String methodUnderTest  = "hasEnoughSpaceFor16Width";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] {
                int.class, int.class, AbisType.class, SignalTrxIDType.class
            }, myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try {
            Integer testRow = 1;
            Integer testCol = 0;
            Object greatestFreeSpaceCol = ReflectionHelper.invokeMethod(m, new Object[] {
                    testRow,
                    testCol,
                    AbisType.TRXSIG_SIGNAL,
                    SignalTrxIDType.ONE
            }, myTrafficCtrlRef);
            assertNotSame(greatestFreeSpaceCol, 0xffffffc4);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(null, 1, 0);
        removeAbisTerminationMo();
    }

    /*
     * Helper method to populate Abis Termination Mo
     */
    private void populateAbisTerminationMo() {
        AbisTerminationmo abisTermination  = myTrafficModel.getDisplayAbisTerminationMo();
        ReferenceTimeslotsItem rtItem = new ReferenceTimeslotsItem();
        rtItem.setRefSigId(SignalTrxIDType.EIGHT);
        rtItem.setExtraSB(InterfaceIDType.IF_1);
        List<ReferenceTimeslotsItem> referenceList = new ArrayList<ReferenceTimeslotsItem>();
        referenceList.add(rtItem);
        abisTermination.setMyReferenceTimeslotsList(referenceList);
    }

    /*
     * Helper method to remove entries in Abis Termination Mo
     */
    private void removeAbisTerminationMo() {
        AbisTerminationmo abisTermination  = myTrafficModel.getDisplayAbisTerminationMo();
        abisTermination.setMyReferenceTimeslotsList(null);
    }

    /*
     * Test hasEnoughSpaceFor16Width method for valueAtCell != null and
     * trxSignal Item not null without reference timeslots set up.
     * Expects -60 (0xffffffc4) as result.
     */
    public void testHasEnoughSpaceFor16WidthValueNotNullTRXSIGTCHItemNotNullNotTCHRow() {
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);

        // signalType TCH-1
        signalType = "TCH-1";
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(signalType, 1, 0);

        //Add TCH signal item here.
        AbisMappingmo abisMappings = myTrafficModel.getDisplayAbisMappingMo();
        // This is the same allocation as in the T1 test, but no reference timeslots are added and
        // the interface mode is not changed here. The -60 expectation rests on that difference.
        AbisSignalAllocationsItem signal = new AbisSignalAllocationsItem();
        signal.setMyAbisSigID(SignalTrxIDType.ONE);
        signal.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        signal.setMyAbisSigTS(SignalTimeSlotType.EIGHTEEN);
        signal.setMyAbisSigType(AbisSignalType.NORMAL);
        signal.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        signal.setMyAbisTrafficTS(SignalTimeSlotType.TWO);
        ArrayList<AbisSignalAllocationsItem> signalsList = new ArrayList<>();
        signalsList.add(signal);
        ArrayList<List<AbisSignalAllocationsItem>> signalAllocList = new ArrayList<>();
        signalAllocList.add(signalsList);
        abisMappings.setAbisSignalAllocationsItemList(signalAllocList);

        String methodUnderTest  = "hasEnoughSpaceFor16Width";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] {
                int.class, int.class, AbisType.class, SignalTrxIDType.class
            }, myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try {
            Integer testRow = 1;
            Integer testCol = 0;
            Object greatestFreeSpaceCol = ReflectionHelper.invokeMethod(m, new Object[] {
                    testRow,
                    testCol,
                    AbisType.TRXSIG_SIGNAL,
                    SignalTrxIDType.ONE
            }, myTrafficCtrlRef);
            // The expected int -60 is boxed to Integer and compared with equals. Only a returned
            // Integer of -60 passes.
            assertEquals(greatestFreeSpaceCol, 0xffffffc4);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(null, 1, 0);
    }

    /*
     * Test hasEnoughSpaceFor16Width method with freshly set mapping and
     * termination data; expects the tested column as result.
     */
    public void testHasEnoughSpaceFor16WidthValueNull() {
        String methodUnderTest  = "hasEnoughSpaceFor16Width";
        // Only the ID (TWO) and traffic timeslot (EIGHT) are set. The call below asks for ID
        // EIGHT, which has no allocation in this mapping.
        AbisSignalAllocationsItem signal = new AbisSignalAllocationsItem();
        signal.setMyAbisSigID(SignalTrxIDType.TWO);
        signal.setMyAbisTrafficTS(SignalTimeSlotType.EIGHT);
        List<AbisSignalAllocationsItem> signalsList = new ArrayList<AbisSignalAllocationsItem>();
        signalsList.add(signal);
        List<List<AbisSignalAllocationsItem>> signalAllocList = new ArrayList<List<AbisSignalAllocationsItem>>();
        signalAllocList.add(signalsList);
        AbisMappingmo abisMappings = new AbisMappingmo();
        abisMappings.setAbisSignalAllocationsItemList(signalAllocList);
        ReferenceTimeslotsItem rtItem = new ReferenceTimeslotsItem();
        // The extra SB goes on interface 10, and no reference signal ID is set.
        rtItem.setExtraSB(InterfaceIDType.IF_10);
        AbisTerminationmo abisTermination = new AbisTerminationmo();
        List<ReferenceTimeslotsItem> refList = new ArrayList<ReferenceTimeslotsItem>();
        refList.add(rtItem);
        abisTermination.setMyReferenceTimeslotsList(refList);

        // These newly built objects go into the model in place of the ones it already holds,
        // rather than editing those.
        myTrafficModel.setDisplayAbisMappingMo(abisMappings);
        myTrafficModel.setDisplayAbisTerminationMo(abisTermination);

        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] {
                int.class, int.class, AbisType.class, SignalTrxIDType.class
            }, myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try {
            Integer testRow = 1;
            Integer testCol = 0;
            // The cast throws ClassCastException if the method returns anything but an Integer.
            // Neither handler below catches it, so it ends the test with an error.
            Integer resultCol = (Integer) ReflectionHelper.invokeMethod(m, new Object[] {
                    testRow,
                    testCol,
                    AbisType.TRXSIG_SIGNAL,
                    SignalTrxIDType.EIGHT
            }, myTrafficCtrlRef);

            // Passes when the returned column equals the column passed in, 0.
            assertEquals(resultCol, testCol);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
    }

    /*
     * Test hasEnoughSpaceFor32Width method for valueAtCell != null and
     * OMUSignal item null.
     */
    public void testHasEnoughSpaceFor32WidthValueNotNullOMUSIGTCHItemNull() {
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);

        // signalType TCH-1
        signalType = "TCH-1";
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(signalType, 1, 0);

        String methodUnderTest  = "hasEnoughSpaceFor32Width";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] {
                int.class, int.class, AbisType.class, SignalTrxIDType.class
            }, myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try {
            Integer testRow = 1;
            Integer testCol = 0;
            // The result is ignored. The test only checks that the 32-width method runs for an OMU
            // signal with no allocation added.
            ReflectionHelper.invokeMethod(m, new Object[] {
                testRow,
                testCol,
                AbisType.OMUSIG_SIGNAL,
                SignalTrxIDType.EIGHT
            }, myTrafficCtrlRef);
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
