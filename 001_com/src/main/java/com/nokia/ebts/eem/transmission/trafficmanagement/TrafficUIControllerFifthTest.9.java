package com.nokia.ebts.eem.transmission.trafficmanagement;

import com.nokia.ebts.eem.common.constants.EMLoggerConstants;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import com.nokia.ebts.eem.transmission.util.AbisType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.apache.logging.log4j.Level;

/**
 * Tests of private TrafficUIController methods, reached by name and parameter types through
 * ReflectionHelper. Except for checkSpaceForRows, the assertions check captured log output through
 * VectorAppender rather than return values, so they depend on exact message text and level.
 */
public class TrafficUIControllerFifthTest extends EMTest {

    /**
     * Controller under test. Every test uses it both as the class to look methods up in and as the
     * target of the call, so it must be set before any test runs.
     */
    private TrafficUIController myTrafficCtrlRef;
    /**
     * Gives access to the controller's TrafficUI grid, used to seed cells before a call and clear
     * them afterwards.
     */
    private TrafficUIControllerBuilderStub myBuilderInstance;
    private String signalType;

    /**
     * Test for checkSpaceForRows when the cell is not free, i.e. contains an OMUSIG signal.
     */
    public void testCheckSpaceForRowsCellNotFree() {
        
        signalType = "TCH-1";
        //set the pointer to 4,2
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(AbisType.OMUSIG_SIGNAL.getAbisSignalTypeStr(),4, 2);
        
        String methodUnderTest = "checkSpaceForRows";
        Method m = null;
        try {
        // The parameter types must be the primitive int.class, since a lookup with Integer.class
        // would not find the method. A renamed method or changed signature in TrafficUIController
        // shows up here as NoSuchMethodException.
        m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {int.class, int.class, int.class, int.class}, myTrafficCtrlRef.getClass());
        }
        catch (NoSuchMethodException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("Method not found in class under test: " + methodUnderTest);
        } 
        
        try {
        Integer testRow = 4;
        // Reflection unboxes the Integer and the int literals into the four int parameters in
        // declaration order. Row 4 and column 2 are the cell seeded with OMUSIG above.
        Object result = ReflectionHelper.invokeMethod(m, new Object[] {testRow, 2, 31, 1}, myTrafficCtrlRef);
        // invokeMethod returns the boolean boxed as a Boolean, so assertEquals compares objects
        // with equals; false is autoboxed to Boolean.FALSE.
        assertEquals(result, false);
        } catch (InvocationTargetException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
        
        // The expected text must match the controller's log line exactly: the fully qualified
        // method name, a tab, then the message, at INFO level. Changing the wording or the
        // separator in TrafficUIController makes this assertion fail.
        assertTrue("Cell is free", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.checkSpaceForRows\tCell is not free", Level.INFO.toString()));
        
        // reset pointer
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(null, 4, 2);
    }
    
    /**
     * Test for checkSpaceForRows when the cell is free, i.e. does not contain an OMUSIG or TRXSIG signal.
     */
    public void testCheckSpaceForRowsCelllsFree() {
        
        // Nothing is seeded here, so this test relies on cell 4,2 being empty. The cell-not-free
        // test clears that cell again at its end.
        String methodUnderTest = "checkSpaceForRows";
        Method m = null;
        try {
        m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {int.class, int.class, int.class, int.class}, myTrafficCtrlRef.getClass());
        }
        catch (NoSuchMethodException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("Method not found in class under test: " + methodUnderTest);
        } 
        
        try {
        Integer testRow = 4;
        Object result = ReflectionHelper.invokeMethod(m, new Object[] {testRow, 2, 31, 1}, myTrafficCtrlRef);
        assertEquals(result, true);
        } catch (InvocationTargetException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
        
        assertFalse("Cell is not free", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.checkSpaceForRows\tCell is not free", Level.INFO.toString()));
        // The row in the expected message is the row passed in, 4, so changing testRow means
        // changing this string too.
        assertTrue("Cell is not free", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.checkSpaceForRows\tSpace free starting from row: 4", Level.INFO.toString()));
    }
    
    /**
     * Test for hasEnoughSpace with a 16Kbps TRXSIG at row 4, column 0.
     */
    public void testHasEnoughSpace16Kbps() {

        // Reloads logging from the MT-access log4j configuration before the call; the
        // invalid-width tests run without this reload.
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        
        String methodUnderTest = "hasEnoughSpace";
        Method m = null;
        try {
        // The lookup order int, int, SignalWidthType, AbisType, SignalTrxIDType must match the
        // method declaration exactly.
        m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {int.class, int.class, SignalWidthType.class, AbisType.class, SignalTrxIDType.class}, myTrafficCtrlRef.getClass());
        }
        catch (NoSuchMethodException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("Method not found in class under test: " + methodUnderTest);
        } 
        
        try {
        Integer testRow = 4;
        Integer testCol = 0;
        // The return value is not checked. The test fails only if the call throws, because any
        // exception inside hasEnoughSpace arrives wrapped in InvocationTargetException and is
        // turned into fail below.
        ReflectionHelper.invokeMethod(m, new Object[] {testRow, testCol, SignalWidthType.WIDTH_16K, AbisType.TRXSIG_SIGNAL, SignalTrxIDType.ONE}, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
    }
    
    /**
     * Test for hasEnoughSpace with a 16Kbps TRXSIG when the cell at row 4, column 0 holds an OMUSIG signal.
     */
    public void testHasEnoughSpace16KbpsCellNotFree() {
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        // The OMUSIG value goes into the same cell the TRXSIG is checked at (row 4, column 0), so
        // hasEnoughSpace sees that position as occupied.
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(AbisType.OMUSIG_SIGNAL.getAbisSignalTypeStr(),4, 0);
        String methodUnderTest = "hasEnoughSpace";
        Method m = null;
        try {
        m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {int.class, int.class, SignalWidthType.class, AbisType.class, SignalTrxIDType.class}, myTrafficCtrlRef.getClass());
        }
        catch (NoSuchMethodException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("Method not found in class under test: " + methodUnderTest);
        } 
        
        try {
        Integer testRow = 4;
        Integer testCol = 0;
        ReflectionHelper.invokeMethod(m, new Object[] {testRow, testCol, SignalWidthType.WIDTH_16K, AbisType.TRXSIG_SIGNAL, SignalTrxIDType.ONE}, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
        // Clears the seeded cell so the grid does not keep the OMUSIG value for code run later on
        // the same controller.
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(null,4, 0);
    }
    
    /**
     * Test for hasEnoughSpace with a 32Kbps TRXSIG at row 4, column 0.
     */
    public void testHasEnoughSpace32Kbps() {
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        String methodUnderTest = "hasEnoughSpace";
        Method m = null;
        try {
        m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {int.class, int.class, SignalWidthType.class, AbisType.class, SignalTrxIDType.class}, myTrafficCtrlRef.getClass());
        }
        catch (NoSuchMethodException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("Method not found in class under test: " + methodUnderTest);
        } 
        
        try {
        Integer testRow = 4;
        Integer testCol = 0;
        ReflectionHelper.invokeMethod(m, new Object[] {testRow, testCol, SignalWidthType.WIDTH_32K, AbisType.TRXSIG_SIGNAL, SignalTrxIDType.ONE}, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
    }
    
    /**
     * Test for hasEnoughSpace with a 64Kbps TRXSIG at row 4, column 0.
     */
    public void testHasEnoughSpace64Kbps() {
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        String methodUnderTest = "hasEnoughSpace";
        Method m = null;
        try {
        m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {int.class, int.class, SignalWidthType.class, AbisType.class, SignalTrxIDType.class}, myTrafficCtrlRef.getClass());
        }
        catch (NoSuchMethodException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("Method not found in class under test: " + methodUnderTest);
        } 
        
        try {
        Integer testRow = 4;
        Integer testCol = 0;
        ReflectionHelper.invokeMethod(m, new Object[] {testRow, testCol, SignalWidthType.WIDTH_64K, AbisType.TRXSIG_SIGNAL, SignalTrxIDType.ONE}, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
    }
    
    /**
     * Test for hasEnoughSpace with no width given; an error about the invalid width is expected.
     */
    public void testHasEnoughSpaceInvalidWidth() {

        String methodUnderTest = "hasEnoughSpace";
        Method m = null;
        try {
        m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {int.class, int.class, SignalWidthType.class, AbisType.class, SignalTrxIDType.class}, myTrafficCtrlRef.getClass());
        }
        catch (NoSuchMethodException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("Method not found in class under test: " + methodUnderTest);
        } 
        
        try {
        Integer testRow = 4;
        Integer testCol = 0;
        // Null can be passed here only because the width parameter is an object type. A null for
        // one of the int parameters would make reflection throw IllegalArgumentException before
        // reaching the method. The method is expected to log an error and return normally, not
        // throw.
        ReflectionHelper.invokeMethod(m, new Object[] {testRow, testCol, null, AbisType.TRXSIG_SIGNAL, SignalTrxIDType.ONE}, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
        
        // Unlike the INFO messages, this ERROR message has a space, not a tab, after the method
        // name. The expected string has to follow the controller's exact form for this branch.
        assertTrue("Valid width", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.hasEnoughSpace Not a valid width for abis signal", Level.ERROR.toString()));
    }
    
    /**
     * Test case for method checkForTRXSIGAllocation.
     * Ensures a 16Kbps width is logged for a 16Kbps TRXSIG.
     */
    public void testCheckForTRXSIGAllocation16Kbps() {
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        // Interface flags are set up before checkForTRXSIGAllocation is called. The tests that
        // expect an error for a missing width call it without this step.
        myTrafficCtrlRef.initializeInterfaceFlags(8);  // Initialising Interface flags
        
        String methodUnderTest = "checkForTRXSIGAllocation";
        
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { int.class, int.class, SignalTrxIDType.class, InterfaceIDType.class ,SignalWidthType.class }, myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try {
            // Arguments follow the looked-up signature: row 20, column 2, TRX ONE, interface IF_1,
            // then the width under test.
            ReflectionHelper.invokeMethod(m, new Object[] {20, 2, SignalTrxIDType.ONE, InterfaceIDType.IF_1 , SignalWidthType.WIDTH_16K }, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            e.getCause();
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
        assertTrue("Width is not 16Kps", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.checkForTRXSIGAllocation\tWidth is :16", Level.INFO.toString()));
    }

    
    /**
     * Test case for method checkForTRXSIGAllocation.
     * Ensures a 32Kbps width is logged for a 32Kbps TRXSIG.
     */
    public void testCheckForTRXSIGAllocation32Kbps() {
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        myTrafficCtrlRef.initializeInterfaceFlags(8);  // Initialising Interface flags
        
        String methodUnderTest = "checkForTRXSIGAllocation";
        
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { int.class, int.class, SignalTrxIDType.class, InterfaceIDType.class ,SignalWidthType.class }, myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try {
            ReflectionHelper.invokeMethod(m, new Object[] {20, 2, SignalTrxIDType.ONE, InterfaceIDType.IF_1 , SignalWidthType.WIDTH_32K }, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            e.getCause();
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
        assertTrue("Width is not 32Kps", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.checkForTRXSIGAllocation\tWidth is :32", Level.INFO.toString()));
    }

    
    /**
     * Test case for method checkForTRXSIGAllocation.
     * Ensures a 64Kbps width is logged for a 64Kbps TRXSIG.
     */
    public void testCheckForTRXSIGAllocation64Kbps() {
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        myTrafficCtrlRef.initializeInterfaceFlags(8);  // Initialising Interface flags
        
        String methodUnderTest = "checkForTRXSIGAllocation";
        
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { int.class, int.class, SignalTrxIDType.class, InterfaceIDType.class ,SignalWidthType.class }, myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try {
            ReflectionHelper.invokeMethod(m, new Object[] {20, 2, SignalTrxIDType.ONE, InterfaceIDType.IF_1 , SignalWidthType.WIDTH_64K }, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            e.getCause();
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
        // The 64K branch logs "Width is 64Kbps", not the "Width is :N" form checked for 16K and
        // 32K, so each width needs its own expected text.
        assertTrue("Width is not 64Kps", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.checkForTRXSIGAllocation\tWidth is 64Kbps", Level.INFO.toString()));
    }
    
    /**
     * Test case for method checkForTRXSIGAllocation.
     * Ensures an error is logged when no width is given.
     */
    public void testCheckForTRXSIGAllocationInvalidWidth() {
        
        String methodUnderTest = "checkForTRXSIGAllocation";
        
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { int.class, int.class, SignalTrxIDType.class, InterfaceIDType.class ,SignalWidthType.class }, myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try {
            // A null width takes the method's error branch, which the assertion below expects as
            // an ERROR entry.
            ReflectionHelper.invokeMethod(m, new Object[] {20, 2, SignalTrxIDType.ONE, InterfaceIDType.IF_1 , null }, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            e.getCause();
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
        assertTrue("Width is Valid", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.checkForTRXSIGAllocation Not a valid width for TRXSIG", Level.ERROR.toString()));
    }
    
    /**
     * Test case for method checkForTRXSIGAllocation.
     * Ensures an error is logged when there is not enough space for the TRXSIG.
     */
    public void testCheckForTRXSIGAllocation16KbpsInvalidRowInvalidCol() {
        
        String methodUnderTest = "checkForTRXSIGAllocation";
        
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { int.class, int.class, SignalTrxIDType.class, InterfaceIDType.class ,SignalWidthType.class }, myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try {
            ReflectionHelper.invokeMethod(m, new Object[] {20, 2, SignalTrxIDType.ONE, InterfaceIDType.IF_1 , null }, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            e.getCause();
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
        assertTrue("Space available for TRXSIG", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.checkForTRXSIGAllocation Not enough space for TRXSIG :1", Level.ERROR.toString()));
    }
    
    /**
     * Test case for method checkForTRXSIGAllocation.
     * Ensures a 16Kbps width is logged for a 16Kbps TRXSIG at a valid row and column.
     */
    public void testCheckForTRXSIGAllocation16KbpsValidRowValidColE1mode() {
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        myTrafficCtrlRef.initializeInterfaceFlags(8);  // Initialising Interface flags
        
        String methodUnderTest = "checkForTRXSIGAllocation";
        
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { int.class, int.class, SignalTrxIDType.class, InterfaceIDType.class ,SignalWidthType.class }, myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try {
            ReflectionHelper.invokeMethod(m, new Object[] {20, 2, SignalTrxIDType.ONE, InterfaceIDType.IF_1 , SignalWidthType.WIDTH_16K }, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            e.getCause();
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
        assertTrue("Width is not 16Kps", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.checkForTRXSIGAllocation\tWidth is :16", Level.INFO.toString()));
    }
}
