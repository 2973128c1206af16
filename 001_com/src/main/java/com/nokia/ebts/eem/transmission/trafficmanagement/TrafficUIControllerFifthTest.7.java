package com.nokia.ebts.eem.transmission.trafficmanagement;
import com.nokia.ebts.eem.common.constants.EMLoggerConstants;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.AbisSignalType;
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

/*
 * Tests of the hasEnoughSpaceFor32Width and hasEnoughSpaceFor64Width checks
 * for free cells in the traffic grid.
 */
public class TrafficUIControllerFifthTest extends EMTest
{

    /**
     * Must be assigned before any case runs; every case dereferences it to look up and invoke the
     * method.
     */
    private TrafficUIController              myTrafficCtrlRef  = null;

    /**
     * Gives access to the traffic grid through getTrafficUI(controller). Cases write cells through
     * it and set them back to null at the end.
     */
    private TrafficUIControllerBuilderStub myBuilderInstance = null;

    /**
     * Supplies the display Abis mapping object that the first two cases fill with one signal
     * allocation.
     */
    private TrafficModel                     myTrafficModel    = null;

    /**
     * Only the T1 case sets the interface type on this item.
     */
    private PlatformInterfaceSettingsItem    myInterfaceItem   = null;

    private String                           signalType        = null;

    public void testHasEnoughSpaceFor32WidthValueNotNullTRXSIGTCHItemNotNullT1Mode()
    {
        EMLogger
            .reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        // .Setting values in matrix
        signalType = "TCH-1";
        // Cells are addressed as value, row, column. Row 1, column 0 matches the testRow and
        // testCol passed below, so the method inspects the cell filled here.
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(
            "TCH-1",
            1,
            0);
        // Only this case sets T1 mode on the interface item. The following case leaves it unset
        // and expects a different result.
        myInterfaceItem.setInterfaceType(InterfaceModeType.MODE_T1_100);
        // Setting SignalItemList data
        AbisMappingmo mappingmo = myTrafficModel.getDisplayAbisMappingMo();
        AbisSignalAllocationsItem signalItem = new AbisSignalAllocationsItem();
        // TRX id ONE matches the id passed to the method below.
        signalItem.setMyAbisSigID(SignalTrxIDType.ONE);
        signalItem.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        signalItem.setMyAbisSigTS(SignalTimeSlotType.EIGHTEEN);
        signalItem.setMyAbisSigType(AbisSignalType.NORMAL);
        signalItem.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        signalItem.setMyAbisTrafficTS(SignalTimeSlotType.TWO);
        ArrayList sigList1 = new ArrayList();
        sigList1.add(signalItem);
        ArrayList sigList2 = new ArrayList();
        sigList2.add(sigList1);
        // The allocation list is nested: the outer list holds one inner list, which holds the
        // single item. setAbisSignalAllocationsItemList receives the outer list, so keep this
        // shape.
        mappingmo.setAbisSignalAllocationsItemList(sigList2);
        // Paired with removeAbisTerminationMo at the end of this case; the following case makes
        // neither call.
        populateAbisTerminationMo();

        String methodUnderTest = "hasEnoughSpaceFor32Width";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(
                methodUnderTest,
                new Class[] { int.class, int.class, AbisType.class,
                    SignalTrxIDType.class }, myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // fail throws, so m is never null when the invoke below runs.
            fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
            Integer testRow = 1;
            Integer testCol = 0;
            // The method was looked up with int parameter types while the row and column are
            // passed as boxed Integer values; Method.invoke unboxes them, so the same int overload
            // runs.
            Object result = ReflectionHelper.invokeMethod(
                m,
                new Object[] { testRow, testCol, AbisType.TRXSIG_SIGNAL,
                    SignalTrxIDType.ONE }, myTrafficCtrlRef);
            // assertNotSame compares references, not values. Integer.valueOf(-60) is served from
            // the Integer cache (-128 to 127), so the outcome depends on how the returned value
            // was boxed, not only on whether it equals -60.
            assertNotSame(result, Integer.valueOf(-60));

        } catch (InvocationTargetException e) {
            // An InvocationTargetException wraps any exception thrown inside the method under
            // test, so such an exception fails the case here rather than propagating.
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", "
                + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest
                + ", " + e.getMessage());
        }

        // . Setting the col to null
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(
            null,
            1,
            0);
        // .Removing the data
        removeAbisTerminationMo();

    }

    public void testHasEnoughSpaceFor32WidthValueNotNullTRXSIGTCHItemNotNullNotTCHRow()
    {
        EMLogger
            .reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        // .Setting values in matrix
        signalType = "TCH-1";
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(
            "TCH-1",
            1,
            0);
        // Setting SignalItemList data
        AbisMappingmo mappingmo = myTrafficModel.getDisplayAbisMappingMo();
        AbisSignalAllocationsItem signalItem = new AbisSignalAllocationsItem();
        signalItem.setMyAbisSigID(SignalTrxIDType.ONE);
        signalItem.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        signalItem.setMyAbisSigTS(SignalTimeSlotType.EIGHTEEN);
        signalItem.setMyAbisSigType(AbisSignalType.NORMAL);
        signalItem.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        signalItem.setMyAbisTrafficTS(SignalTimeSlotType.TWO);
        ArrayList sigList1 = new ArrayList();
        sigList1.add(signalItem);
        ArrayList sigList2 = new ArrayList();
        sigList2.add(sigList1);
        mappingmo.setAbisSignalAllocationsItemList(sigList2);

        String methodUnderTest = "hasEnoughSpaceFor32Width";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(
                methodUnderTest,
                new Class[] { int.class, int.class, AbisType.class,
                    SignalTrxIDType.class }, myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
            Integer testRow = 1;
            Integer testCol = 0;
            Object result = ReflectionHelper.invokeMethod(
                m,
                new Object[] { testRow, testCol, AbisType.TRXSIG_SIGNAL,
                    SignalTrxIDType.ONE }, myTrafficCtrlRef);
            // This case differs from the T1 case only in leaving the interface type unset and not
            // populating the termination object. With that setup the method is expected to return
            // -60 for the same cell and TRX id.
            assertEquals(result, Integer.valueOf(-60));

        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", "
                + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest
                + ", " + e.getMessage());
        }
        // . Setting the col to null
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(
            null,
            1,
            0);

    }

    public void testHasEnoughSpaceFor32WidthValueNullCol0CellNotFree()
    {
        // Occupies column 1, the partner of the column 0 being checked. The expected messages show
        // the 32-width check pairing columns 0 with 1 and 2 with 3: column 0 reports column 1, 1
        // reports 0, 2 reports 3 and 3 reports 2.
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(
            AbisType.OMUSIG_SIGNAL.getAbisSignalTypeStr(),
            1,
            1);
        String methodUnderTest = "hasEnoughSpaceFor32Width";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(
                methodUnderTest,
                new Class[] { int.class, int.class, AbisType.class,
                    SignalTrxIDType.class }, myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
            Integer testRow = 1;
            Integer testCol = 0;
            // The return value is not used; this case checks only the log.
            ReflectionHelper.invokeMethod(m,
                new Object[] { testRow, testCol, AbisType.TRXSIG_SIGNAL,
                    SignalTrxIDType.EIGHT }, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", "
                + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest
                + ", " + e.getMessage());
        }
        // hasMessage matches the whole text, including the qualified method name, the tab and the
        // level. The assertion holds only while that exact INFO line is absent, so any change to
        // the logged wording changes what is checked.
        assertFalse(
            "Cell not free for allocation",
            VectorAppender
                .hasMessage(
                    "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.hasEnoughSpaceFor32Width\tCell at row: 1 and column: 1 is not free for allocation",
                    Level.INFO.toString()));
        // Clear the cell again so that it holds no value after this case.
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(
            null,
            1,
            1);

    }

    public void testHasEnoughSpaceFor32WidthValueNullCol2CellFree()
    {

        String methodUnderTest = "hasEnoughSpaceFor32Width";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(
                methodUnderTest,
                new Class[] { int.class, int.class, AbisType.class,
                    SignalTrxIDType.class }, myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
            Integer testRow = 1;
            Integer testCol = 2;
            ReflectionHelper.invokeMethod(m,
                new Object[] { testRow, testCol, AbisType.TRXSIG_SIGNAL,
                    SignalTrxIDType.EIGHT }, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", "
                + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest
                + ", " + e.getMessage());
        }
        assertFalse(
            "Cell not free for allocation",
            VectorAppender
                .hasMessage(
                    "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.hasEnoughSpaceFor32Width\tCell at row: 1 and column: 3 is free for allocation",
                    Level.INFO.toString()));

    }

    public void testHasEnoughSpaceFor32WidthValueNullCol2CellNotFree()
    {
        // Occupies column 3, the partner checked when column 2 is passed.
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(
            AbisType.OMUSIG_SIGNAL.getAbisSignalTypeStr(),
            1,
            3);
        String methodUnderTest = "hasEnoughSpaceFor32Width";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(
                methodUnderTest,
                new Class[] { int.class, int.class, AbisType.class,
                    SignalTrxIDType.class }, myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
            Integer testRow = 1;
            Integer testCol = 2;
            ReflectionHelper.invokeMethod(m,
                new Object[] { testRow, testCol, AbisType.TRXSIG_SIGNAL,
                    SignalTrxIDType.EIGHT }, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", "
                + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest
                + ", " + e.getMessage());
        }
        assertFalse(
            "Cell not free for allocation",
            VectorAppender
                .hasMessage(
                    "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.hasEnoughSpaceFor32Width\tCell at row: 1 and column: 3 is not free for allocation",
                    Level.INFO.toString()));
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(
            null,
            1,
            3);

    }

    public void testHasEnoughSpaceFor32WidthValueNullCol1CellFree()
    {

        String methodUnderTest = "hasEnoughSpaceFor32Width";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(
                methodUnderTest,
                new Class[] { int.class, int.class, AbisType.class,
                    SignalTrxIDType.class }, myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
            Integer testRow = 1;
            Integer testCol = 1;
            ReflectionHelper.invokeMethod(m,
                new Object[] { testRow, testCol, AbisType.TRXSIG_SIGNAL,
                    SignalTrxIDType.EIGHT }, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", "
                + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest
                + ", " + e.getMessage());
        }
        assertFalse(
            "Cell not free for allocation",
            VectorAppender
                .hasMessage(
                    "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.hasEnoughSpaceFor32Width\tCell at row: 1 and column: 0 is free for allocation",
                    Level.INFO.toString()));

    }

    public void testHasEnoughSpaceFor32WidthValueNullCol1CellNotFree()
    {
        // Occupies column 0, the partner checked when column 1 is passed.
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(
            AbisType.OMUSIG_SIGNAL.getAbisSignalTypeStr(),
            1,
            0);
        String methodUnderTest = "hasEnoughSpaceFor32Width";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(
                methodUnderTest,
                new Class[] { int.class, int.class, AbisType.class,
                    SignalTrxIDType.class }, myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
            Integer testRow = 1;
            Integer testCol = 1;
            ReflectionHelper.invokeMethod(m,
                new Object[] { testRow, testCol, AbisType.TRXSIG_SIGNAL,
                    SignalTrxIDType.EIGHT }, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", "
                + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest
                + ", " + e.getMessage());
        }
        assertFalse(
            "Cell free for allocation",
            VectorAppender
                .hasMessage(
                    "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.hasEnoughSpaceFor32Width\tCell at row: 1 and column: 0 is not free for allocation",
                    Level.INFO.toString()));
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(
            null,
            1,
            0);
    }

    public void testHasEnoughSpaceFor32WidthValueNullCol3CellFree()
    {
        String methodUnderTest = "hasEnoughSpaceFor32Width";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(
                methodUnderTest,
                new Class[] { int.class, int.class, AbisType.class,
                    SignalTrxIDType.class }, myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
            Integer testRow = 1;
            Integer testCol = 3;
            ReflectionHelper.invokeMethod(m,
                new Object[] { testRow, testCol, AbisType.TRXSIG_SIGNAL,
                    SignalTrxIDType.EIGHT }, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", "
                + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest
                + ", " + e.getMessage());
        }
        assertFalse(
            "Cell not free for allocation",
            VectorAppender
                .hasMessage(
                    "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.hasEnoughSpaceFor32Width\tCell at row: 1 and column: 2 is free for allocation",
                    Level.INFO.toString()));
    }

    public void testHasEnoughSpaceFor32WidthCol3ValueNullCellNotFree()
    {
        // Occupies column 2, the partner checked when column 3 is passed.
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(
            AbisType.OMUSIG_SIGNAL.getAbisSignalTypeStr(),
            1,
            2);
        String methodUnderTest = "hasEnoughSpaceFor32Width";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(
                methodUnderTest,
                new Class[] { int.class, int.class, AbisType.class,
                    SignalTrxIDType.class }, myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
            Integer testRow = 1;
            Integer testCol = 3;
            ReflectionHelper.invokeMethod(m,
                new Object[] { testRow, testCol, AbisType.TRXSIG_SIGNAL,
                    SignalTrxIDType.EIGHT }, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", "
                + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest
                + ", " + e.getMessage());
        }
        assertFalse(
            "Cell free for allocation",
            VectorAppender
                .hasMessage(
                    "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.hasEnoughSpaceFor32Width\tCell at row: 1 and column: 2 is not free for allocation",
                    Level.INFO.toString()));
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(
            null,
            1,
            2);

    }

    public void testHasEnoughSpaceFor32WidthValueNullInvalidCol()
    {
        String methodUnderTest = "hasEnoughSpaceFor32Width";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(
                methodUnderTest,
                new Class[] { int.class, int.class, AbisType.class,
                    SignalTrxIDType.class }, myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
            Integer testRow = 1;
            // Column 7 is passed as an out-of-range value; the expected ERROR text below names it.
            Integer testCol = 7;
            ReflectionHelper.invokeMethod(m,
                new Object[] { testRow, testCol, AbisType.TRXSIG_SIGNAL,
                    SignalTrxIDType.EIGHT }, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", "
                + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest
                + ", " + e.getMessage());
        }
        // Unlike the INFO messages, this text has a space rather than a tab after the method name
        // and is checked at ERROR level.
        assertFalse(
            "7 is a valid column number",
            VectorAppender
                .hasMessage(
                    "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.hasEnoughSpaceFor32Width 7 is not a valid column number",
                    Level.ERROR.toString()));

    }

    public void testHasEnoughSpaceFor64WidthValueNotNullOMUSIG()
    {
        // Fills row 1, column 0 with a TCH value before the row check.
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(
            "TCH-1",
            1,
            0);
        String methodUnderTest = "hasEnoughSpaceFor64Width";
        Method m = null;
        try {
            // hasEnoughSpaceFor64Width takes a row, a signal type and a TRX id, but no column.
            m = ReflectionHelper.getMethod(
                methodUnderTest,
                new Class[] { int.class, AbisType.class, SignalTrxIDType.class },
                myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
            Integer testRow = 1;
            ReflectionHelper.invokeMethod(m,
                new Object[] { testRow, AbisType.OMUSIG_SIGNAL, SignalTrxIDType.ONE }, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", "
                + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest
                + ", " + e.getMessage());
        }
        // Unlike the 32-width tests, this asserts the message is present. The INFO line "Cell is
        // free" must be logged for row 1 while column 0 holds TCH-1.
        assertTrue(
            "Cell is not free",
            VectorAppender
                .hasMessage(
                    "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.hasEnoughSpaceFor64Width\tCell is free",
                    Level.INFO.toString()));
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(
            null,
            1,
            0);
    }

}
