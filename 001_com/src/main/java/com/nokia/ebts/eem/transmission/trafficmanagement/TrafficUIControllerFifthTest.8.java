package com.nokia.ebts.eem.transmission.trafficmanagement;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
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

import org.apache.logging.log4j.Level;

// Tests that call the traffic UI controller's hasEnoughSpaceFor64Width and checkSpaceForRows methods by
// reflection and check their results and log messages, including Abis termination and signal allocation setup.
public class TrafficUIControllerFifthTest extends EMTest {

    /**
     * Every test dereferences these references, so they must be assigned before any test runs. A
     * test that finds them null fails with a NullPointerException instead of an assertion.
     */
    private TrafficUIController myTrafficCtrlRef = null;
    private TrafficUIControllerBuilderStub myBuilderInstance = null;
    private TrafficModel myTrafficModel = null;
    private PlatformInterfaceSettingsItem myInterfaceItem = null;
    private String signalType = null;

    /**
     * Row 1 holds TCH-1 and no signal allocation is set up, so the method must not log the
     * free-cell message. Only the log is checked here, not the result.
     */
    @SuppressWarnings("rawtypes")
    public void testHasEnoughSpaceFor64WidthValueNotNullTRXSIG() {

        signalType = "TCH-1";
        // Fills the cell at 1, 0 so that the tested row 1 is occupied. The same cell is cleared at
        // the end of the test.
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell("TCH-1", 1, 0);
        String methodUnderTest = "hasEnoughSpaceFor64Width";

        Method m = null;
        try {
            // The parameter classes must match the declared signature exactly. The lookup needs
            // int.class, because Integer.class would not find a method that takes an int.
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {int.class, AbisType.class, SignalTrxIDType.class},
                    myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try {
            Integer testRow = 1;
            // Method.invoke unboxes the Integer row into the int parameter.
            ReflectionHelper.invokeMethod(m, new Object[] {testRow, AbisType.TRXSIG_SIGNAL, SignalTrxIDType.ONE},
                    myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }

        // The expected text is the controller's qualified method name, a tab, then the message. If
        // that log text or the method name changes, this assertFalse still passes, so the check
        // would no longer guard anything.
        assertFalse(
                "Cell is not free",
                VectorAppender
                        .hasMessage(
                                "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.hasEnoughSpaceFor64Width\tCell is free",
                                Level.INFO.toString()));

        // Clears the cell again, so later tests that expect row 1 to be free are not affected by
        // this one.
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(null, 1, 0);

    }

    /**
     * The cell is filled as before, but the display Abis mapping gets no allocation, and the
     * method is expected to return -60.
     */
    @SuppressWarnings("rawtypes")
    public void testHasEnoughSpaceFor64WidthValueNotNullTRXSIGTCHItemNull() {

        signalType = "TCH-1";
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell("TCH-1", 1, 0);
        String methodUnderTest = "hasEnoughSpaceFor64Width";

        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {int.class, AbisType.class, SignalTrxIDType.class},
                    myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try {
            Integer testRow = 1;
            Object result = ReflectionHelper.invokeMethod(m, new Object[] {testRow, AbisType.TRXSIG_SIGNAL,
                    SignalTrxIDType.ONE}, myTrafficCtrlRef);
            // The boxed result is compared by value with the autoboxed -60.
            assertEquals(-60, result);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }

        assertFalse(
                "Cell is not free",
                VectorAppender
                        .hasMessage(
                                "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.hasEnoughSpaceFor64Width\tCell is free",
                                Level.INFO.toString()));

        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(null, 1, 0);
    }

    /**
     * An allocation whose traffic timeslot is ONE matches the tested row 1. A reference timeslot
     * with extra SB on IF_1 is also added, and with both the method returns 1.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void testHasEnoughSpaceFor64WidthValueNotNullTRXSIGTCHItemNotNullE1ModeTCHRow() {

        signalType = "TCH-1";
        AbisMappingmo mappingmo = myTrafficModel.getDisplayAbisMappingMo();
        AbisSignalAllocationsItem signalItem = new AbisSignalAllocationsItem();
        signalItem.setMyAbisSigID(SignalTrxIDType.ONE);
        signalItem.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        signalItem.setMyAbisSigTS(SignalTimeSlotType.EIGHTEEN);
        signalItem.setMyAbisSigType(AbisSignalType.NORMAL);
        signalItem.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        signalItem.setMyAbisTrafficTS(SignalTimeSlotType.ONE);
        // The allocation is wrapped in a list, and that list is placed inside another list, which
        // is the nested shape the allocation-list setter receives.
        ArrayList sigList1 = new ArrayList<>();
        sigList1.add(signalItem);
        ArrayList sigList2 = new ArrayList<>();
        sigList2.add(sigList1);

        mappingmo.setAbisSignalAllocationsItemList(sigList2);

        AbisTerminationmo terminationMo = myTrafficModel.getDisplayAbisTerminationMo();
        ArrayList refList = new ArrayList<>();

        // The reference timeslot list holds a single item, so only IF_1 is marked.
        ReferenceTimeslotsItem refItem = new ReferenceTimeslotsItem();
        refItem.setExtraSB(InterfaceIDType.IF_1);
        refList.add(refItem);

        terminationMo.setMyReferenceTimeslotsList(refList);

        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell("TCH-1", 1, 0);
        String methodUnderTest = "hasEnoughSpaceFor64Width";

        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {int.class, AbisType.class, SignalTrxIDType.class},
                    myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try {
            Integer testRow = 1;
            Object result = ReflectionHelper.invokeMethod(m, new Object[] {testRow, AbisType.TRXSIG_SIGNAL,
                    SignalTrxIDType.ONE}, myTrafficCtrlRef);
            assertEquals(result, 1);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }

        assertFalse(
                "Cell is not free",
                VectorAppender
                        .hasMessage(
                                "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.hasEnoughSpaceFor64Width\tCell is free",
                                Level.INFO.toString()));

        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(null, 1, 0);
    }

    /**
     * Same setup as the E1 case, but the interface is switched to T1 mode and the traffic timeslot
     * is TWO. The result must only differ from -60.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void testHasEnoughSpaceFor64WidthValueNotNullTRXSIGTCHItemNotNullT1Mode() {

        signalType = "TCH-1";
        // The interface mode is changed on the shared settings item before the method is called.
        myInterfaceItem.setInterfaceType(InterfaceModeType.MODE_T1_100);
        AbisMappingmo mappingmo = myTrafficModel.getDisplayAbisMappingMo();
        AbisSignalAllocationsItem signalItem = new AbisSignalAllocationsItem();
        signalItem.setMyAbisSigID(SignalTrxIDType.ONE);
        signalItem.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        signalItem.setMyAbisSigTS(SignalTimeSlotType.EIGHTEEN);
        signalItem.setMyAbisSigType(AbisSignalType.NORMAL);
        signalItem.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        signalItem.setMyAbisTrafficTS(SignalTimeSlotType.TWO);
        ArrayList sigList1 = new ArrayList<>();
        sigList1.add(signalItem);
        ArrayList sigList2 = new ArrayList<>();
        sigList2.add(sigList1);

        mappingmo.setAbisSignalAllocationsItemList(sigList2);
        // Paired with removeAbisTerminationMo at the end of this test, so the termination setup
        // does not carry over.
        populateAbisTerminationMo();
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell("TCH-1", 1, 0);
        String methodUnderTest = "hasEnoughSpaceFor64Width";

        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {int.class, AbisType.class, SignalTrxIDType.class},
                    myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try {
            Integer testRow = 1;
            Object result = ReflectionHelper.invokeMethod(m, new Object[] {testRow, AbisType.TRXSIG_SIGNAL,
                    SignalTrxIDType.ONE}, myTrafficCtrlRef);
            assertNotSame(-60, result);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }

        assertFalse(
                "Cell is not free",
                VectorAppender
                        .hasMessage(
                                "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.hasEnoughSpaceFor64Width\tCell is free",
                                Level.INFO.toString()));

        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(null, 1, 0);
        // Undoes populateAbisTerminationMo. Keep this pairing if the setup above changes.
        removeAbisTerminationMo();
    }

    /**
     * The allocation's traffic timeslot TWO does not match the tested row 1, so the result is -60
     * just as it is with no allocation at all.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void testHasEnoughSpaceFor64WidthValueNotNullTRXSIGTCHItemNotNullNotTCHRow() {

        AbisMappingmo mappingmo = myTrafficModel.getDisplayAbisMappingMo();
        signalType = "TCH-1";
        AbisSignalAllocationsItem signalItem = new AbisSignalAllocationsItem();
        signalItem.setMyAbisSigID(SignalTrxIDType.ONE);
        signalItem.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        signalItem.setMyAbisSigTS(SignalTimeSlotType.EIGHTEEN);
        signalItem.setMyAbisSigType(AbisSignalType.NORMAL);
        signalItem.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        signalItem.setMyAbisTrafficTS(SignalTimeSlotType.TWO);
        ArrayList sigList1 = new ArrayList<>();
        sigList1.add(signalItem);
        ArrayList sigList2 = new ArrayList<>();
        sigList2.add(sigList1);

        mappingmo.setAbisSignalAllocationsItemList(sigList2);
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell("TCH-1", 1, 0);
        String methodUnderTest = "hasEnoughSpaceFor64Width";

        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {int.class, AbisType.class, SignalTrxIDType.class},
                    myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try {
            Integer testRow = 1;
            Object result = ReflectionHelper.invokeMethod(m, new Object[] {testRow, AbisType.TRXSIG_SIGNAL,
                    SignalTrxIDType.ONE}, myTrafficCtrlRef);
            assertEquals(-60, result);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }

        assertFalse(
                "Cell is not free",
                VectorAppender
                        .hasMessage(
                                "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.hasEnoughSpaceFor64Width\tCell is free",
                                Level.INFO.toString()));

        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(null, 1, 0);
    }

    /**
     * No cell is filled here, so row 1 must be free and the INFO message "Cell is free" must be
     * logged. This depends on every other test clearing the cells it fills.
     */
    @SuppressWarnings("rawtypes")
    public void testHasEnoughSpaceFor64WidthValueNullCellFree() {

        String methodUnderTest = "hasEnoughSpaceFor64Width";

        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {int.class, AbisType.class, SignalTrxIDType.class},
                    myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try {
            Integer testRow = 1;
            ReflectionHelper.invokeMethod(m, new Object[] {testRow, AbisType.TRXSIG_SIGNAL, SignalTrxIDType.ONE},
                    myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
        assertTrue(
                "Cell is not free",
                VectorAppender
                        .hasMessage(
                                "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.hasEnoughSpaceFor64Width\tCell is free",
                                Level.INFO.toString()));

    }

    @SuppressWarnings("rawtypes")
    public void testHasEnoughSpaceFor64WidthValueNullCellNotFree() {

        // Places the OMUSIG signal string in the cell at 1, 2. It is reset at the end of the test
        // so later free-cell checks still hold.
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(AbisType.OMUSIG_SIGNAL.getAbisSignalTypeStr(),
                1, 2);
        String methodUnderTest = "hasEnoughSpaceFor64Width";

        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {int.class, AbisType.class, SignalTrxIDType.class},
                    myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try {
            Integer testRow = 1;
            ReflectionHelper.invokeMethod(m, new Object[] {testRow, AbisType.TRXSIG_SIGNAL, SignalTrxIDType.ONE},
                    myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
        assertFalse(
                "Cell is free",
                VectorAppender
                        .hasMessage(
                                "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.hasEnoughSpaceFor64Width Cell is not free",
                                Level.ERROR.toString()));
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(null, 1, 2);
    }

    /**
     * All checkSpaceForRows tests pass 2, 31 and 1 after the row and vary only the row index.
     */
    @SuppressWarnings("rawtypes")
    public void testCheckSpaceForRowsRowIndexGreaterMaxRow() {
        String methodUnderTest = "checkSpaceForRows";

        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {int.class, int.class, int.class, int.class},
                    myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try {
            // 32 is above 31, the largest bound passed, so the call must return false.
            Integer testRow = 32;
            Object result = ReflectionHelper.invokeMethod(m, new Object[] {testRow, 2, 31, 1}, myTrafficCtrlRef);
            assertEquals(result, false);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
    }

    @SuppressWarnings({"rawtypes"})
    public void testCheckSpaceForRowsRowIndexLessMinRow() {

        String methodUnderTest = "checkSpaceForRows";

        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {int.class, int.class, int.class, int.class},
                    myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try {
            // 0 is below 2, the smallest bound passed, so the call must return false.
            Integer testRow = 0;
            Object result = ReflectionHelper.invokeMethod(m, new Object[] {testRow, 2, 31, 1}, myTrafficCtrlRef);
            assertEquals(result, false);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
    }

    /**
     * 3 lies inside 2..31, so the invalid-row message for 3 must not be logged. The return value
     * is not asserted.
     */
    @SuppressWarnings("rawtypes")
    public void testCheckSpaceForRwsRowIndexLesserMaxRowGreaterMinRow() {

        String methodUnderTest = "checkSpaceForRows";

        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {int.class, int.class, int.class, int.class},
                    myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try {
            // The row number appears at the end of the expected log text, so changing it here
            // means changing the ":3" in the message as well.
            Integer testRow = 3;
            ReflectionHelper.invokeMethod(m, new Object[] {testRow, 2, 31, 1}, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
        assertFalse(
                "Valid row index",
                VectorAppender
                        .hasMessage(
                                "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.checkSpaceForRows\tInvalid Row Index for allocation :3",
                                Level.INFO.toString()));

    }

}
