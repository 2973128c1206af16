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

/**
 * Tests for the traffic UI controller. The tests here check hasEnoughSpaceFor32Width through
 * reflection, using various signal allocations and abis types.
 */
public class TrafficUIControllerFifthTest extends EMTest {

    private TrafficUIController myTrafficCtrlRef = null;
    private TrafficUIControllerBuilderStub myBuilderInstance = null;
    private TrafficModel myTrafficModel=null;
    private PlatformInterfaceSettingsItem myInterfaceItem = null;

    private String signalType = null;

 
    /**
     * Method: hasEnoughSpaceFor32Width(int, int, AbisType, SignalTrxIDType)
     */

    /**
     * Valid Value -Param signalStartIndx
     * Valid Value -Param freeBlockCtn
     * Valid value -Param abisType
     * Valid Value -OMUSIGNAL
     * Invalid value -TRXSIG
     * Valid Value -Param mySignalTrxIDType
     * Valid Value -TRX ID
     * Invalid value -MASK ID
     * Valid Value -AbisMappingmo
     * Invalid value -N/A
     * Valid Value- For OMUSIG Signal Type
     * Invalid Value- For TRXSIG Signal Type
     * Valid Value- For 32 Kbps Signal Width
     * Invalid Value- For Any other signal width
     * Valid Value -For any signal TS
     * Invalid Value -N/A
     */
    public void testHasEnoughSpaceFor32WidthValueNotNullOMUSIGTCHItemNotNull() {
        // The log configuration is reloaded at the start of every test, so the logError calls in
        // the catch blocks follow the MT access configuration whichever test runs first.
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        signalType = "TCH-1";
        // The cell at row 1, column 0 is the same one passed to the method as testRow and testCol.
        // The value written here is what the method finds at that position.
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell("TCH-1", 1, 0);
        AbisMappingmo mappingmo = myTrafficModel.getDisplayAbisMappingMo();

        AbisSignalAllocationsItem signalItem = new AbisSignalAllocationsItem();
        signalItem.setMyAbisSigID(SignalTrxIDType.EIGHT);
        signalItem.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        // The signal timeslot stays at EIGHTEEN and the width at 16K in every test here. The cases
        // differ only in signal ID, traffic timeslot, interface mode and reference timeslots.
        signalItem.setMyAbisSigTS(SignalTimeSlotType.EIGHTEEN);
        signalItem.setMyAbisSigType(AbisSignalType.NORMAL);
        signalItem.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        signalItem.setMyAbisTrafficTS(SignalTimeSlotType.ONE);

        ArrayList sigList1 = new ArrayList();
        sigList1.add(signalItem);

        ArrayList sigList2 = new ArrayList();
        // Allocations are held as a list of lists. The outer list holds a single inner list, and
        // the inner list holds the single item.
        sigList2.add(sigList1);

        // This replaces the display mapping's allocations, so the method under test sees exactly
        // the one item built above.
        mappingmo.setAbisSignalAllocationsItemList(sigList2);

        String methodUnderTest = "hasEnoughSpaceFor32Width";
        Method m = null;
        try {
            // The parameter types must match the declared signature exactly. Integer.TYPE is
            // primitive int, so passing Integer.class here would not find the method and the test
            // would fail with NoSuchMethodException.
            m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] { Integer.TYPE, Integer.TYPE,
                    AbisType.class, SignalTrxIDType.class },
                    myTrafficCtrlRef.getClass());

        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            // fail throws, so the invocation below never runs with a null method.
            fail("Method not found in class under test: "+methodUnderTest);
        }

        try{
            Integer testRow=1;
            Integer testCol=0;
            // The boxed Integer row and column are unboxed to int by reflection. The result is not
            // checked, so this test passes whenever the call completes. Any exception thrown
            // inside the method arrives wrapped in InvocationTargetException and fails the test.
            ReflectionHelper.invokeMethod(m, new Object[] { testRow, testCol,
                    AbisType.OMUSIG_SIGNAL, SignalTrxIDType.EIGHT }, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method "+methodUnderTest+", "+e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Illegal access raised calling method "+methodUnderTest+", "+e.getMessage());
        }
        // Clearing the cell keeps "TCH-1" from staying in the shared UI for the next test. This
        // line is not reached when fail or an assert throws first, and the cell then keeps its
        // value.
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(null, 1, 0);
    }

    /**
     * Valid Value -Param signalStartIndx
     * Valid Value -Param freeBlockCtn
     * Valid value -Param abisType
     * Valid Value -OMUSIGNAL
     * Invalid value -TRXSIG
     * Valid Value -Param mySignalTrxIDType
     * Valid Value -TRX ID
     * Invalid value -MASK ID
     * Valid Value -AbisMappingmo
     * Invalid value -N/A
     * Valid Value- For OMUSIG Signal Type
     * Invalid Value- For TRXSIG Signal Type
     * Valid Value- For 32 Kbps Signal Width
     * Invalid Value- For Any other signal width
     * Valid Value -Mode E1,when TCH Row is seleted
     * Invalid Value -N/A
     */
    public void testHasEnoughSpaceFor32WidthValueNotNullOMUSIGTCHItemNotNullE1ModeTCHRow() {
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

        String methodUnderTest = "hasEnoughSpaceFor32Width";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] { Integer.TYPE, Integer.TYPE,
                    AbisType.class, SignalTrxIDType.class },
                    myTrafficCtrlRef.getClass());

        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Method not found in class under test: "+methodUnderTest);
        }

        try{
            Integer testRow=1;
            Integer testCol=0;
            Object result = ReflectionHelper.invokeMethod(m, new Object[] { testRow, testCol,
                    AbisType.OMUSIG_SIGNAL, SignalTrxIDType.EIGHT }, myTrafficCtrlRef);
            // The method's int result comes back from reflection boxed as an Integer, and the
            // literal 0 is autoboxed too, so assertEquals compares two Integer objects. A return
            // type other than int would box to a different class and fail the check even with the
            // same numeric value.
            assertEquals(result,0);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method "+methodUnderTest+", "+e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Illegal access raised calling method "+methodUnderTest+", "+e.getMessage());
        }
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(null,1, 0);
    }


    public void testHasEnoughSpaceFor32WidthValueNotNullOMUSIGTCHItemNotNullT1Mode() {
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        signalType = "TCH-1";
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell("TCH-1", 1, 0);
        // The T1 interface mode is what separates this case from the TCH-row test below. That test
        // uses the same traffic timeslot TWO without switching the mode and expects -60, while
        // this one expects 0.
        myInterfaceItem.setInterfaceType(InterfaceModeType.MODE_T1_100);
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
            m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] { Integer.TYPE, Integer.TYPE,
                    AbisType.class, SignalTrxIDType.class },
                    myTrafficCtrlRef.getClass());

        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Method not found in class under test: "+methodUnderTest);
        }

        try{
            Integer testRow=1;
            Integer testCol=0;
            Object result = ReflectionHelper.invokeMethod(m, new Object[] { testRow, testCol,
                    AbisType.OMUSIG_SIGNAL, SignalTrxIDType.EIGHT }, myTrafficCtrlRef);
            assertEquals(result,0);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method "+methodUnderTest+", "+e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Illegal access raised calling method "+methodUnderTest+", "+e.getMessage());
        }
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(null, 1, 0);
    }
    /**
     * Valid Value -Param signalStartIndx
     * Valid Value -Param freeBlockCtn
     * Valid value -Param abisType
     * Valid Value -OMUSIGNAL
     * Invalid value -TRXSIG
     * Valid Value -Param mySignalTrxIDType
     * Valid Value -TRX ID
     * Invalid value -MASK ID
     * Valid Value -AbisMappingmo
     * Invalid value -N/A
     * Valid Value- For OMUSIG Signal Type
     * Invalid Value- For TRXSIG Signal Type
     * Valid Value- For 32 Kbps Signal Width
     * Invalid Value- For Any other signal width
     * Valid Value -Mode E1,when Non TCH Row is seleted
     * Invalid Value -N/A
     */
    public void testHasEnoughSpaceFor32WidthValueNotNullOMUSIGTCHItemNotNullNotTCHRow() {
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
        signalItem.setMyAbisTrafficTS(SignalTimeSlotType.TWO);

        ArrayList sigList1 = new ArrayList();
        sigList1.add(signalItem);

        ArrayList sigList2 = new ArrayList();
        sigList2.add(sigList1);

        mappingmo.setAbisSignalAllocationsItemList(sigList2);

        String methodUnderTest = "hasEnoughSpaceFor32Width";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] { Integer.TYPE, Integer.TYPE,
                    AbisType.class, SignalTrxIDType.class },
                    myTrafficCtrlRef.getClass());

        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Method not found in class under test: "+methodUnderTest);
        }

        try{

            Integer testRow=1;
            Integer testCol=0;
            Object result = ReflectionHelper.invokeMethod(m, new Object[] { testRow, testCol,
                    AbisType.OMUSIG_SIGNAL, SignalTrxIDType.EIGHT }, myTrafficCtrlRef);
            // The allocation matches the E1 TCH-row test except that the traffic timeslot is TWO
            // instead of ONE. That single change moves the expected result from 0 to -60.
            assertEquals(result,-60);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method "+methodUnderTest+", "+e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Illegal access raised calling method "+methodUnderTest+", "+e.getMessage());
        }
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(null, 1, 0);
    }
    /**
     * Valid Value -Param signalStartIndx
     * Valid Value -Param freeBlockCtn
     * Valid value -Param abisType
     * Invalid Value -OMUSIGNAL
     * Valid value -TRXSIG
     * Valid Value -Param mySignalTrxIDType
     * Valid Value -TRX ID
     * Invalid value -MASK ID
     * Valid Value -AbisMappingmo
     * Invalid value -N/A
     * Valid Value- For OMUSIG Signal Type
     * Invalid Value- For TRXSIG Signal Type
     * Valid Value- For 32 Kbps Signal Width
     * Invalid Value- For Any other signal width
     * Valid Value -For any signal TS
     * Invalid Value -N/A
     */
    public void testHasEnoughSpaceFor32WidthValueNotNullTRXSIGTCHItemNull() {
        // No allocation or termination data is set up here. The method runs on whatever the
        // display mapping already holds, and the test passes as long as the call raises nothing.
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        signalType = "TCH-1";
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell("TCH-1", 1, 0);

        String methodUnderTest = "hasEnoughSpaceFor32Width";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] { Integer.TYPE, Integer.TYPE,
                    AbisType.class, SignalTrxIDType.class },
                    myTrafficCtrlRef.getClass());

        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Method not found in class under test: "+methodUnderTest);
        }

        try{
            Integer testRow=1;
            Integer testCol=0;
            // TRXSIG_SIGNAL is passed instead of OMUSIG_SIGNAL, with the same row, column and
            // signal ID as the OMUSIG tests, so only the abis type differs between the two kinds
            // of test.
            ReflectionHelper.invokeMethod(m, new Object[] { testRow, testCol,
                    AbisType.TRXSIG_SIGNAL, SignalTrxIDType.EIGHT }, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method "+methodUnderTest+", "+e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Illegal access raised calling method "+methodUnderTest+", "+e.getMessage());
        }
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(null, 1, 0);
    }
    /**
     * Valid Value -Param signalStartIndx
     * Valid Value -Param freeBlockCtn
     * Valid value -Param abisType
     * Invalid Value- OMUSIGNAL
     * Valid value -TRXSIG
     * Valid Value -Param mySignalTrxIDType
     * Valid Value -TRX ID
     * Invalid value -MASK ID
     * Valid Value -AbisMappingmo
     * Invalid value -N/A
     * Valid Value- For TRXSIG Signal Type
     * Invalid Value- For OMUSIG Signal Type
     * Valid Value- For 32 Kbps Signal Width
     * Invalid Value- For Any other signal width
     * Valid Value -For any signal TS
     * Invalid Value -N/A
     */
    public void testHasEnoughSpaceFor32WidthValueNotNullTRXSIGTCHItemNotNull() {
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

        String methodUnderTest = "hasEnoughSpaceFor32Width";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] { Integer.TYPE, Integer.TYPE,
                    AbisType.class, SignalTrxIDType.class },
                    myTrafficCtrlRef.getClass());

        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Method not found in class under test: "+methodUnderTest);
        }

        try{
            Integer testRow=1;
            Integer testCol=0;
            // The call is made with TRXSIG_SIGNAL and signal ID EIGHT, while the allocation item
            // carries ID ONE. The result is not asserted, so only a clean call is checked.
            ReflectionHelper.invokeMethod(m, new Object[] { testRow, testCol,
                    AbisType.TRXSIG_SIGNAL, SignalTrxIDType.EIGHT }, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method "+methodUnderTest+", "+e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Illegal access raised calling method "+methodUnderTest+", "+e.getMessage());
        }
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(null, 1, 0);
    }

    /**
     * Valid Value -Param signalStartIndx
     * Valid Value -Param freeBlockCtn
     * Valid value -Param abisType
     * Invalid Value -OMUSIGNAL
     * Valid value -TRXSIG
     * Valid Value -Param mySignalTrxIDType
     * Valid Value -TRX ID
     * Invalid value -MASK ID
     * Valid Value -AbisMappingmo
     * Invalid value -N/A
     * Valid Value- For OMUSIG Signal Type
     * Invalid Value- For TRXSIG Signal Type
     * Valid Value- For 32 Kbps Signal Width
     * Invalid Value- For Any other signal width
     * Valid Value -Mode E1, TCH Row selected
     * Invalid Value -N/A
     */
    public void testHasEnoughSpaceFor32WidthValueNotNullTRXSIGTCHItemNotNullE1ModeTCHRow() {
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        signalType = "TCH-1";
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell("TCH-1", 1, 0);
        AbisMappingmo mappingmo = myTrafficModel.getDisplayAbisMappingMo();

        AbisSignalAllocationsItem signalItem = new AbisSignalAllocationsItem();
        signalItem.setMyAbisSigID(SignalTrxIDType.EIGHT);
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

        // A reference timeslot item with its extra SB set to IF_1 is added to the display
        // termination. Together with signal ID EIGHT, this separates the case from the TRXSIG test
        // above, which leaves the reference timeslots as they were.
        AbisTerminationmo terminationMo = myTrafficModel.getDisplayAbisTerminationMo();
        ArrayList refList = new ArrayList();
        ReferenceTimeslotsItem refItem = new ReferenceTimeslotsItem();
        refItem.setExtraSB(InterfaceIDType.IF_1);
        refList.add(refItem);

        // This replaces the termination's reference timeslot list, so the method sees only the one
        // item built here.
        terminationMo.setMyReferenceTimeslotsList(refList);
        String methodUnderTest = "hasEnoughSpaceFor32Width";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] { Integer.TYPE, Integer.TYPE,
                    AbisType.class, SignalTrxIDType.class },
                    myTrafficCtrlRef.getClass());

        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Method not found in class under test: "+methodUnderTest);
        }

        try{
            Integer testRow=1;
            Integer testCol=0;
            // The method is called with TRXSIG_SIGNAL and signal ID EIGHT, the same ID as the
            // single allocation item set above.
            Object result = ReflectionHelper.invokeMethod(m, new Object[] { testRow, testCol,
                    AbisType.TRXSIG_SIGNAL, SignalTrxIDType.EIGHT }, myTrafficCtrlRef);
            assertEquals(result,0);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method "+methodUnderTest+", "+e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Illegal access raised calling method "+methodUnderTest+", "+e.getMessage());
        }
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(null, 1, 0);
    }
}
