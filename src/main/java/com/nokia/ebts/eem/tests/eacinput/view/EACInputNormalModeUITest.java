/*
 * Unit tests for EACInputNormalModeUI that call its private and public members through
 * ReflectionHelper and check results mostly by searching the log captured by VectorAppender for
 * exact message text at INFO or ERROR level. setUp builds a fresh instance through its IBuilder
 * constructor and resets three flags. Each test then injects stub collaborators into named private
 * fields of EACInputModeUI or EACInputNormalModeUI, and only then calls the method under test. The
 * inner stubs read the shared flags: moduleSelectionFlag picks the selected module,
 * setOnlySysModuleConnected empties unit lookups, and setThrowExceptionFlag makes the model query
 * throw.
 */
package com.nokia.ebts.eem.tests.eacinput.view;

import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.common.btsdata.BBBusKeyAtt;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.CompositeCellStatusEnum;
import com.nokia.ebts.eem.common.btsdata.EAC;
import com.nokia.ebts.eem.common.btsdata.ECxx;
import com.nokia.ebts.eem.common.btsdata.ERxx;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.tests.eacinput.controller.EACInputModelInfoInterface;
import com.nokia.ebts.eem.tests.eacinput.controller.EACInputUIModelInfoInterface;
import com.nokia.ebts.eem.tests.eacinput.model.EACInputData;
import com.nokia.ebts.eem.tests.eacinput.model.EACInputModelNotificationRegisterInterface;
import com.nokia.ebts.eem.tests.eacinput.model.EACInputModelQueryInterface;
import com.nokia.ebts.eem.tests.eacinput.model.StateChangeHistoryData;
import com.nokia.ebts.eem.tests.testscommon.EACInputTestIndicationInterface;
import com.nokia.ebts.eem.tests.testscommon.EACTraceRespNotificationInterface;
import com.nokia.ebts.eem.tests.testsmain.TRXData;
import com.nokia.ebts.eem.tests.testsmain.TRXModuleData;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Vector;

import org.apache.logging.log4j.Level;

/**
 * Test methods follow the JUnit 3 convention: public void testXxx with no annotations, and setUp
 * and tearDown overridden from EMTest.
 */
public class EACInputNormalModeUITest extends EMTest {

    /**
     * Instance of the class to be tested.
     */
    private EACInputNormalModeUI classUnderTest = null;
    
    /* Dummy module selection */
    private int moduleSelectionFlag = 0;
    
    /**
     * When true, BTSModelInterfaceStub.getUnitConfigurationData returns null for every unit type,
     * so no EAC or FRM unit is reported and only the system module from getSystemModule remains.
     */
    private boolean setOnlySysModuleConnected = false;
    
    /**
     * When true, EACInputModelQueryInterfaceStub.getEACInputData throws an EMException with the
     * message "dummy exception", which the updateUI error-path test expects to find in the ERROR
     * log.
     */
    private boolean setThrowExceptionFlag = false;
     
    /**
     * Runs before every test, so each test gets its own instance and starts with default flag
     * values no matter what an earlier test changed.
     */
    @Override
    protected void setUp() throws Exception {
        // The base class setup runs first, before the reflective construction below.
        super.setUp();

        // This builder's invokeLater drops its Runnable without running it, and getController
        // returns null, so the instance is built without a controller or event queue.
        final EACInputModeUI.IBuilder myBuilderStub = new EACInputNormalModeUIBuilderStub();
        // The parameter type array must match the constructor's declared parameters exactly, here
        // the single IBuilder parameter, or the lookup fails.
        final Class[] argTypes = new Class[]{EACInputModeUI.IBuilder.class};
        final Constructor cons = ReflectionHelper.getConstructor(argTypes, EACInputNormalModeUI.class);
        final Object[] args = new Object[]{myBuilderStub}; 
        // newInstance wraps any exception thrown by the constructor in an
        // InvocationTargetException, which setUp declares via throws Exception and so reports as a
        // test error.
        classUnderTest = (EACInputNormalModeUI) cons.newInstance(args);
        // Zero is not one of the values getSelectedModule maps, so until a test sets it the
        // selected module is null.
        moduleSelectionFlag  = 0;
        setOnlySysModuleConnected = false;
        setThrowExceptionFlag = false;
    }

    /**
     * Drops the reference after the base teardown so the instance built in setUp is not carried
     * into the next test.
     */
    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        classUnderTest = null;
    }
    
    /**
     * Looks up a method by name and parameter types on the runtime class of classUnderTest and
     * invokes it on that instance, returning its result. Passing null for both arrays selects a
     * method with no parameters, as in the getChangedIndexForLineStates test. Each reflection
     * failure is logged and turned into a test failure that names the method.
     */
    private Object invokeMethod(String methodName, Class[] classArray, Object[] objectArray) {
        final Class classType = classUnderTest.getClass();
        Object obj = null;
        try {
            final Method m = ReflectionHelper.getMethod(methodName, classArray, classType);
            // The argument values must line up one for one with the types in classArray.
            obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found : " + methodName);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not invoked properly : " + methodName);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException in : " + methodName);
        }
        // After a failed lookup or call, fail has already thrown, so this return is reached only
        // on success. Its value is null when the invoked method returns nothing.
        return obj;
    }
    
    /**
     * Test method for
     * 'com.nokia.ebts.eem.tests.eacinput.view.EACInputNormalModeUI#initializeModeUI()'
     */
    public void testInitializeModeUIWhenOnlyESMxIsPresent() {
        
        // With this flag set, the dispatcher stub returns null for the EAC and FRM lookups, so
        // only the system module panel message should be logged.
        this.setOnlySysModuleConnected = true;
        
        // The field owner passed is EACInputModeUI, not the subclass, because the setter is given
        // the class that declares the field.
        ReflectionHelper.setValueOfField("myBaseStationModelDispatcherRef", new BTSModelInterfaceStub(), 
                EACInputModeUI.class, classUnderTest);
        
        // This stub hands out EACInputUIModelQueryInterfaceStub. With moduleSelectionFlag still 0
        // from setUp, its getSelectedModule returns null.
        ReflectionHelper.setValueOfField("myEACInputUIModelInfoInterface", new EACInputUIModelInfoInterfaceStub(), 
                EACInputModeUI.class, classUnderTest);
        
        try {
            classUnderTest.initializeModeUI();
            // Messages are matched on the full text: the qualified class name, a dot, the method
            // name, a tab, then the message. Level.INFO.toString() supplies the level name to
            // match.
            assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.view.EACInputNormalModeUI."
                    + "initializeModeUI\tGetting panel for system module.", Level.INFO.toString()));
            // The extension and radio module messages must be absent, which shows that the null
            // unit lists made initializeModeUI skip those panels.
            assertFalse(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.view.EACInputNormalModeUI."
                    + "initializeModeUI\tGetting panel for extension module.", Level.INFO.toString()));
            assertFalse(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.view.EACInputNormalModeUI."
                    + "initializeModeUI\tGetting panel for radio module.", Level.INFO.toString()));
        } catch (final Exception ex) {
            // An exception from initializeModeUI is only logged here, so it does not fail the test
            // by itself.
            EMLogger.logError(ex.getMessage(), ex);
        }
    }
    
    
    /**
     * Test method for
     * 'com.nokia.ebts.eem.tests.eacinput.view.EACInputNormalModeUI#initializeModeUI()'
     */
    public void testInitializeModeUIWhenAllModulesArePresent() {
        
        // With setOnlySysModuleConnected left false, the dispatcher stub returns a one-element
        // list holding an EAC for the EAC type and an FRM for the FRM type. Both are named
        // "myUnit".
        ReflectionHelper.setValueOfField("myBaseStationModelDispatcherRef", new BTSModelInterfaceStub(), 
                EACInputModeUI.class, classUnderTest);
        
        ReflectionHelper.setValueOfField("myEACInputUIModelInfoInterface", new EACInputUIModelInfoInterfaceStub(), 
                EACInputModeUI.class, classUnderTest);
        
        try {
            // Given a system module plus one EAC and one FRM, all three panel messages are
            // expected, in contrast to the system-only test above.
            classUnderTest.initializeModeUI();
            assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.view.EACInputNormalModeUI."
                    + "initializeModeUI\tGetting panel for system module.", Level.INFO.toString()));
            assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.view.EACInputNormalModeUI."
                    + "initializeModeUI\tGetting panel for extension module.", Level.INFO.toString()));
            assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.view.EACInputNormalModeUI."
                    + "initializeModeUI\tGetting panel for radio module.", Level.INFO.toString()));
        } catch (final Exception ex) {
            EMLogger.logError(ex.getMessage(), ex);
        }
    }

    /**
     * Test method for
     * 'com.nokia.ebts.eem.tests.eacinput.view.EACInputNormalModeUI#updateUI()'
     */
    public void testUpdateUIWhenNoExceptionIsCaught() {
        // The UI model stub supplies the query stub that updateUI may use to find the selected
        // module. With the flag at 0 that module is null.
        ReflectionHelper.setValueOfField("myEACInputUIModelInfoInterface", 
                new EACInputUIModelInfoInterfaceStub(), EACInputModeUI.class, 
                classUnderTest);
        
        ReflectionHelper.setValueOfField("myEACInputModelInfoInterface", 
                new EACInputModelInfoInterfaceStub(), EACInputModeUI.class, 
                classUnderTest);
        
        try {
            // The success message below is expected because the stub returns data without throwing
            // while setThrowExceptionFlag is false.
            classUnderTest.updateUI();
            assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.view.EACInputNormalModeUI."
                    + "updateUI\tSuccessfully got EACInputData, now updating line states", Level.INFO.toString()));
        } catch (final Exception ex) {
            EMLogger.logError(ex.getMessage(), ex);
        }
    }
    
    /**
     * Test method for
     * 'com.nokia.ebts.eem.tests.eacinput.view.EACInputNormalModeUI#updateUI()'
     */
    public void testUpdateUIWhenExceptionIsCaught() {
        // Makes getEACInputData throw EMException("dummy exception") for the rest of this test.
        this.setThrowExceptionFlag = true;
        
        ReflectionHelper.setValueOfField("myEACInputUIModelInfoInterface", 
                new EACInputUIModelInfoInterfaceStub(), EACInputModeUI.class, 
                classUnderTest);
        
        ReflectionHelper.setValueOfField("myEACInputModelInfoInterface", 
                new EACInputModelInfoInterfaceStub(), EACInputModeUI.class, 
                classUnderTest);
        
        // No try block here: updateUI is expected to catch the EMException itself. If it escaped,
        // the test would end in an error rather than reach the assertion.
        classUnderTest.updateUI();
        // This ERROR message separates the method name from its text with a space rather than a
        // tab, and ends with the exception message "dummy exception".
        assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.view.EACInputNormalModeUI."
                + "updateUI Caught exception while getting EACInputData: dummy exception", Level.ERROR.toString())
        );
    }

    /**
     * Test method for
     * 'com.nokia.ebts.eem.tests.eacinput.view.EACInputNormalModeUI#getChangedIndexForLineStates()'
     */
    public void testGetChangedIndexForLineStates() {
        // Holds the reflective result, cast from Object to int[].
        int[] returnValue;
        // EACInputDataStub returns current states of twelve 0x01 bytes and previous states that
        // match except position 1, which holds 0x02.
        ReflectionHelper.setValueOfField("myEACInputData", new EACInputDataStub(), 
                EACInputModeUI.class, classUnderTest);
        
        // The int 1 is autoboxed for the setter. startLineNumber is declared on
        // EACInputNormalModeUI, so the subclass is the field owner here.
        ReflectionHelper.setValueOfField("startLineNumber", 1, 
                EACInputNormalModeUI.class, classUnderTest);
         
        try {
            // Null parameter types and values select the no-argument overload.
            returnValue = (int[]) invokeMethod("getChangedIndexForLineStates", null, null);
            // Twelve entries, one per line state byte in the stub arrays.
            assertEquals(12, returnValue.length);
            // Position 0: current 0x01 equals previous 0x01, so the expected entry is 0.
            assertEquals(0, returnValue[0]);
            // Position 1: current 0x01 differs from previous 0x02, so the expected entry is 1.
            // This is the only position where the stub arrays differ.
            assertEquals(1, returnValue[1]);
            // Positions 2 through 11 hold 0x01 in both arrays, so each expected entry is 0.
            assertEquals(0, returnValue[2]);
            assertEquals(0, returnValue[3]);
            assertEquals(0, returnValue[4]);
            assertEquals(0, returnValue[5]);
            assertEquals(0, returnValue[6]);
            assertEquals(0, returnValue[7]);
            assertEquals(0, returnValue[8]);
            assertEquals(0, returnValue[9]);
            assertEquals(0, returnValue[10]);
            assertEquals(0, returnValue[11]);
        } catch (final Exception ex) {
            // Exceptions, including a failed cast, are only logged.
            EMLogger.logError(ex.getMessage(), ex);
       }
    }
    
    /**
     * Test method for
     * 'com.nokia.ebts.eem.tests.eacinput.view.EACInputNormalModeUI#updateLineStates(int[] lineStateChangeIndex, byte[] currentStates)'
     */
    public void testUpdateLineStatesForSystemModule() {
        
        // Flag 1 makes getSelectedModule return a new ESMx, which should route updateLineStates to
        // the system module branch.
        moduleSelectionFlag = 1;
        
        ReflectionHelper.setValueOfField("myEACInputUIModelInfoInterface", 
                new EACInputUIModelInfoInterfaceStub(), EACInputModeUI.class, 
                classUnderTest);
        
        // Twelve zero change flags and twelve zero state bytes. Only which branch is taken is
        // checked, not any per-line result.
        final int[] arg1 = new int[12];
        final byte[] arg2 = new byte[12];
        // The declared parameter types int[] and byte[] are needed to find the two-argument
        // updateLineStates by reflection.
        final Class[] argTypes = new Class[]{int[].class, byte[].class};
        final Object[] argValues = new Object[]{arg1, arg2};
        invokeMethod("updateLineStates",argTypes, argValues);
        // The INFO message uses a tab after the method name, like the other INFO checks in this
        // file.
        assertTrue(
            VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.view.EACInputNormalModeUI.updateLineStates\t" +
                "Updating states for system module.", Level.INFO.toString())
        );
    }
    
    /**
     * Test method for
     * 'com.nokia.ebts.eem.tests.eacinput.view.EACInputNormalModeUI#updateLineStates(int[] lineStateChangeIndex, byte[] currentStates)'
     */
    public void testUpdateLineStatesForExtensionModule() {

        // Flag 2 makes getSelectedModule return a new EAC, which should select the extension
        // module branch.
        moduleSelectionFlag = 2;
        
        ReflectionHelper.setValueOfField("myEACInputUIModelInfoInterface", 
                new EACInputUIModelInfoInterfaceStub(), EACInputModeUI.class, 
                classUnderTest);
        
        final int[] arg1 = new int[12];
        final byte[] arg2 = new byte[12];
        final Class[] argTypes = new Class[]{int[].class, byte[].class};
        final Object[] argValues = new Object[]{arg1, arg2};
        invokeMethod("updateLineStates",argTypes, argValues);
        // Only the branch message is checked. The zero arrays make no line count as changed.
        assertTrue(
            VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.view.EACInputNormalModeUI.updateLineStates\t" +
                "Updating states for extension module.", Level.INFO.toString())
        );

    }
    
    /**
     * Test method for
     * 'com.nokia.ebts.eem.tests.eacinput.view.EACInputNormalModeUI#updateLineStates(int[] lineStateChangeIndex, byte[] currentStates)'
     */
    public void testUpdateLineStatesForRadioModule() {

        // Flag 3 makes getSelectedModule return an FRM named "myUnit", which should select the
        // radio module branch.
        moduleSelectionFlag = 3;
        
        // Unlike the system and extension branch tests, this one also injects the dispatcher and
        // the FRM label arrays before the call.
        ReflectionHelper.setValueOfField("myBaseStationModelDispatcherRef", 
                new BTSModelInterfaceStub(), EACInputModeUI.class, 
                classUnderTest);
        
        ReflectionHelper.setValueOfField("myEACInputUIModelInfoInterface", 
                new EACInputUIModelInfoInterfaceStub(), EACInputModeUI.class, 
                classUnderTest);
        
        // A four-element label array whose entries are all null, and likewise for the closed-state
        // array below.
        ReflectionHelper.setValueOfField("myFRMOpenStateLbl", 
                new EMLabel[4], EACInputNormalModeUI.class, 
                classUnderTest);

        ReflectionHelper.setValueOfField("myFRMClosedStateLbl", 
                new EMLabel[4], EACInputNormalModeUI.class, 
                classUnderTest);
        
        final int[] arg1 = new int[12];
        final byte[] arg2 = new byte[12];
        final Class[] argTypes = new Class[]{int[].class, byte[].class};
        final Object[] argValues = new Object[]{arg1, arg2};
        invokeMethod("updateLineStates",argTypes, argValues);
        assertTrue(
            VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.view.EACInputNormalModeUI.updateLineStates\t" +
                "Updating states for radio module.", Level.INFO.toString())
        );
    }
    
    /**
     * Test method for
     * 'com.nokia.ebts.eem.tests.eacinput.view.EACInputNormalModeUI#updateFRMLineStates(BTSObject, int[], byte[])'
     * When line states are not changed.
     */
    public void testUpdateFRMLineStatesForNoStateChange() {
        // All twelve change flags are zero, so no line is marked as changed.
        final int[] arg1 = new int[12];
        final byte[] arg2 = new byte[12];
        
        ReflectionHelper.setValueOfField("myBaseStationModelDispatcherRef", 
                new BTSModelInterfaceStub(), EACInputModeUI.class, 
                classUnderTest);
        
        // Four-slot label arrays, the same length as FRMStub.getTotalEACLines, which returns 4.
        // The entries are null.
        ReflectionHelper.setValueOfField("myFRMOpenStateLbl", 
                new EMLabel[4], EACInputNormalModeUI.class, 
                classUnderTest);

        ReflectionHelper.setValueOfField("myFRMClosedStateLbl", 
                new EMLabel[4], EACInputNormalModeUI.class, 
                classUnderTest);
        
        final Class[] argTypes = new Class[]{BTSObject.class, int[].class, byte[].class};
        final Object[] argValues = new Object[]{new FRMStub(), arg1, arg2};
        invokeMethod("updateFRMLineStates",argTypes, argValues);
        // Checks that this "State not changed" text is absent from the INFO log after the call.
        assertFalse(
            VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.view.EACInputNormalModeUI.updateFRMLineStates\t" +
                "State not changed for FRM for Line No 1", Level.INFO.toString())
        );
    }

    /**
     * Test method for
     * 'com.nokia.ebts.eem.tests.eacinput.view.EACInputNormalModeUI#updateFRMLineStates(BTSObject, int[], byte[])'
     * When line states are changed for the module lines.
     */
    public void testUpdateFRMLineStatesWhenStateChangedMessageLogged() {
        // Only position 1 is flagged. The assertion below checks for a message naming Line No 2.
        final int[] arg1 = new int[] {0x00,0x01,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00};
        final byte[] arg2 = new byte[12];
        
        ReflectionHelper.setValueOfField("myBaseStationModelDispatcherRef", 
                new BTSModelInterfaceStub(), EACInputModeUI.class, 
                classUnderTest);
        
        ReflectionHelper.setValueOfField("myFRMOpenStateLbl", 
                new EMLabel[4], EACInputNormalModeUI.class, 
                classUnderTest);

        ReflectionHelper.setValueOfField("myFRMClosedStateLbl", 
                new EMLabel[4], EACInputNormalModeUI.class, 
                classUnderTest);
        
        final Class[] argTypes = new Class[]{BTSObject.class, int[].class, byte[].class};
        final Object[] argValues = new Object[]{new FRMStub(), arg1, arg2};
        invokeMethod("updateFRMLineStates",argTypes, argValues);
        // Asserts that the "State changed for Line No 2" INFO text is absent after the call.
        assertFalse(
            VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.view.EACInputNormalModeUI.updateFRMLineStates\t" +
                "State changed for Line No 2", Level.INFO.toString())
        );
    }
    
    /**
     * Test method for
     * 'com.nokia.ebts.eem.tests.eacinput.view.EACInputNormalModeUI#updateFRMLineStates(BTSObject, int[], byte[])'
     * When line states are changed for the module lines.
     */
    public void testUpdateFRMLineStatesForStateChanged() {
        // Every change flag is zero, while the state bytes below carry values.
        final int[] arg1 = new int[12];
        // The first three positions hold three distinct non-zero values and the rest are zero.
        final byte[] arg2 = new byte[] {0x01,0x02,0x03,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00};
        
        ReflectionHelper.setValueOfField("myBaseStationModelDispatcherRef", 
                new BTSModelInterfaceStub(), EACInputModeUI.class, 
                classUnderTest);
        
        ReflectionHelper.setValueOfField("myFRMOpenStateLbl", 
                new EMLabel[4], EACInputNormalModeUI.class, 
                classUnderTest);

        ReflectionHelper.setValueOfField("myFRMClosedStateLbl", 
                new EMLabel[4], EACInputNormalModeUI.class, 
                classUnderTest);
        
        final Class[] argTypes = new Class[]{BTSObject.class, int[].class, byte[].class};
        final Object[] argValues = new Object[]{new FRMStub(), arg1, arg2};
        invokeMethod("updateFRMLineStates",argTypes, argValues);
        // Each assertion in this group requires its message to be absent: the Open, Closed and
        // Unknown line messages, the other-state INFO message, and the ERROR message.
        assertFalse(
            VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.view.EACInputNormalModeUI.updateFRMLineStates\t" +
                "Setting State to Open for Line No 1", Level.INFO.toString())
        );
        assertFalse(
            VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.view.EACInputNormalModeUI.updateFRMLineStates\t" +
                "Setting State to Closed for Line No 2", Level.INFO.toString())
        );
        assertFalse(
            VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.view.EACInputNormalModeUI.updateFRMLineStates\t" +
                "Setting State to Unknown for Line No 3", Level.INFO.toString())
        );
        assertFalse(
            VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.view.EACInputNormalModeUI.updateFRMLineStates\t" +
                "State is other than ON/OFF", Level.INFO.toString())
        );
        // As in the updateUI error check, this ERROR text uses a space, not a tab, after the
        // method name.
        assertFalse(
            VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.view.EACInputNormalModeUI.updateFRMLineStates " +
                "State not possible", Level.ERROR.toString())
        );
    }
    
    /**
     * Test method for
     * 'com.nokia.ebts.eem.tests.eacinput.view.EACInputNormalModeUI#updateExtensionModuleLineStates(BTSObject, int[], byte[])'
     * When line states are not changed.
     */
    public void testUpdateExtensionModuleLineStatesForNoStateChange() {
        // Twelve change flags against a 24-byte state array: this test gives the extension module
        // method twice as many state bytes as change flags.
        final int[] arg1 = new int[12];
        final byte[] arg2 = new byte[24];
        
        ReflectionHelper.setValueOfField("myBaseStationModelDispatcherRef", 
                new BTSModelInterfaceStub(), EACInputModeUI.class, 
                classUnderTest);
        
        // The extension module label arrays have twelve slots, one per change flag, and all
        // entries are null.
        ReflectionHelper.setValueOfField("myExtensionModuleOpenStateLbl", 
                new EMLabel[12], EACInputNormalModeUI.class, 
                classUnderTest);

        ReflectionHelper.setValueOfField("myExtensionModuleClosedStateLbl", 
                new EMLabel[12], EACInputNormalModeUI.class, 
                classUnderTest);
        
        final Class[] argTypes = new Class[]{BTSObject.class, int[].class, byte[].class};
        // The same FRMStub is passed even though this method handles extension module lines. Its
        // start line is 1 and its line count is 4.
        final Object[] argValues = new Object[]{new FRMStub(), arg1, arg2};
        invokeMethod("updateExtensionModuleLineStates",argTypes, argValues);
        // Asserts that the "State not changed for extension module" text for Line No 1 is absent.
        assertFalse(
            VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.view.EACInputNormalModeUI.updateExtensionModuleLineStates\t" +
                "State not changed for extension module for Line No 1", Level.INFO.toString())
        );
    }

    /**
     * Test method for
     * 'com.nokia.ebts.eem.tests.eacinput.view.EACInputNormalModeUI#updateExtensionModuleLineStates(BTSObject, int[], byte[])'
     * When line states are changed for the module lines.
     */
    public void testUpdateExtensionModuleLineStatesWhenStateChangedMessageLogged() {
        // Only position 1 is flagged as changed, and the state bytes stay zero.
        final int[] arg1 = new int[] {0x00,0x01,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00};
        final byte[] arg2 = new byte[24];
        
        ReflectionHelper.setValueOfField("myBaseStationModelDispatcherRef", 
                new BTSModelInterfaceStub(), EACInputModeUI.class, 
                classUnderTest);
        
        ReflectionHelper.setValueOfField("myExtensionModuleOpenStateLbl", 
                new EMLabel[12], EACInputNormalModeUI.class, 
                classUnderTest);

        ReflectionHelper.setValueOfField("myExtensionModuleClosedStateLbl", 
                new EMLabel[12], EACInputNormalModeUI.class, 
                classUnderTest);
        
        final Class[] argTypes = new Class[]{BTSObject.class, int[].class, byte[].class};
        final Object[] argValues = new Object[]{new FRMStub(), arg1, arg2};
        invokeMethod("updateExtensionModuleLineStates",argTypes, argValues);
        // Asserts that "State changed for Line No 2" does not appear in the INFO log.
        assertFalse(
            VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.view.EACInputNormalModeUI.updateExtensionModuleLineStates\t" +
                "State changed for Line No 2", Level.INFO.toString())
        );
    }
    
    /**
     * Test method for
     * 'com.nokia.ebts.eem.tests.eacinput.view.EACInputNormalModeUI#updateExtensionModuleLineStates(BTSObject, int[], byte[])'
     * When line states are changed for the module lines.
     */
    public void testUpdateExtensionModuleLineStatesForStateChanged() {
        // Every change flag is set, unlike the other state-change tests, which leave all flags at
        // zero.
        final int[] arg1 = new int[] {0x01,0x01,0x01,0x01,0x01,0x01,0x01,0x01,0x01,0x01,0x01,0x01};
        final byte[] arg2 = new byte[] {
                0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00, /* 12 bytes cleared */
                0x01,0x02,0x03,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00, /* Next 12 bytes with values */
        };
        
        ReflectionHelper.setValueOfField("myBaseStationModelDispatcherRef", 
                new BTSModelInterfaceStub(), EACInputModeUI.class, 
                classUnderTest);
        
        ReflectionHelper.setValueOfField("myExtensionModuleOpenStateLbl", 
                new EMLabel[12], EACInputNormalModeUI.class, 
                classUnderTest);

        ReflectionHelper.setValueOfField("myExtensionModuleClosedStateLbl", 
                new EMLabel[12], EACInputNormalModeUI.class, 
                classUnderTest);
        
        final Class[] argTypes = new Class[]{BTSObject.class, int[].class, byte[].class};
        final Object[] argValues = new Object[]{new FRMStub(), arg1, arg2};
        // With all flags set and values only in the second half of the state bytes, the assertions
        // that follow require every listed message to be absent.
        invokeMethod("updateExtensionModuleLineStates",argTypes, argValues);
        assertFalse(
            VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.view.EACInputNormalModeUI.updateExtensionModuleLineStates\t" +
                "State changed to Open for Line No 1", Level.INFO.toString())
        );
        assertFalse(
            VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.view.EACInputNormalModeUI.updateExtensionModuleLineStates\t" +
                "State changed to Closed for Line No 2", Level.INFO.toString())
        );
        assertFalse(
            VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.view.EACInputNormalModeUI.updateExtensionModuleLineStates\t" +
                "State changed to Unknown for Line No 3", Level.INFO.toString())
        );
        assertFalse(
            VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.view.EACInputNormalModeUI.updateExtensionModuleLineStates\t" +
                "State is other than ON/OFF", Level.INFO.toString())
        );
        // The ERROR check uses a space separator, matching the other "State not possible" checks.
        assertFalse(
            VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.view.EACInputNormalModeUI.updateExtensionModuleLineStates " +
                "State not possible", Level.ERROR.toString())
        );
    }
    
    /**
     * Test method for
     * 'com.nokia.ebts.eem.tests.eacinput.view.EACInputNormalModeUI#updateSystemModuleLineStates(BTSObject, int[], byte[])'
     * When line states are not changed.
     */
    public void testUpdateSystemModuleLineStatesForNoStateChange() {
        // All-zero flags and states for the system module method, with four-slot label arrays
        // below.
        final int[] arg1 = new int[12];
        final byte[] arg2 = new byte[12];
        
        ReflectionHelper.setValueOfField("myBaseStationModelDispatcherRef", 
                new BTSModelInterfaceStub(), EACInputModeUI.class, 
                classUnderTest);
        
        // Four-element system module label arrays, all entries null, and likewise for the
        // closed-state array below.
        ReflectionHelper.setValueOfField("mySystemModuleOpenStateLbl", 
                new EMLabel[4], EACInputNormalModeUI.class, 
                classUnderTest);

        ReflectionHelper.setValueOfField("mySystemModuleClosedStateLbl", 
                new EMLabel[4], EACInputNormalModeUI.class, 
                classUnderTest);
        
        final Class[] argTypes = new Class[]{BTSObject.class, int[].class, byte[].class};
        final Object[] argValues = new Object[]{new FRMStub(), arg1, arg2};
        invokeMethod("updateSystemModuleLineStates",argTypes, argValues);
        
        // Asserts that the system module "State not changed" message for Line No 1 is absent.
        assertFalse(
            VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.view.EACInputNormalModeUI.updateSystemModuleLineStates\t" +
                "State not changed for system module for Line No 1", Level.INFO.toString())
        );

    }
    
    /**
     * Test method for
     * 'com.nokia.ebts.eem.tests.eacinput.view.EACInputNormalModeUI#updateSystemModuleLineStates(BTSObject, int[], byte[])'
     * When line states are changed for the module lines.
     */
    public void testUpdateSystemModuleLineStatesWhenStateChangedMessageLogged() {

        // Position 1 is the only flagged change, and the assertion below checks for a message
        // naming Line No 2.
        final int[] arg1 = new int[] {0x00,0x01,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00};
        final byte[] arg2 = new byte[12];
        
        ReflectionHelper.setValueOfField("myBaseStationModelDispatcherRef", 
                new BTSModelInterfaceStub(), EACInputModeUI.class, 
                classUnderTest);
        
        ReflectionHelper.setValueOfField("mySystemModuleOpenStateLbl", 
                new EMLabel[4], EACInputNormalModeUI.class, 
                classUnderTest);

        ReflectionHelper.setValueOfField("mySystemModuleClosedStateLbl", 
                new EMLabel[4], EACInputNormalModeUI.class, 
                classUnderTest);
        
        final Class[] argTypes = new Class[]{BTSObject.class, int[].class, byte[].class};
        final Object[] argValues = new Object[]{new FRMStub(), arg1, arg2};
        invokeMethod("updateSystemModuleLineStates",argTypes, argValues);
        // Requires that "State changed for Line No 2" is not logged.
        assertFalse(
            VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.view.EACInputNormalModeUI.updateSystemModuleLineStates\t" +
                "State changed for Line No 2", Level.INFO.toString())
        );
    }
    
    /**
     * Test method for
     * 'com.nokia.ebts.eem.tests.eacinput.view.EACInputNormalModeUI#updateSystemModuleLineStates(BTSObject, int[], byte[])'
     * When line states are changed for the module lines.
     */
    public void testUpdateSystemModuleLineStatesForStateChanged() {
        // All twelve flags are set to 1.
        final int[] arg1 = new int[] {0x01,0x01,0x01,0x01,0x01,0x01,0x01,0x01,0x01,0x01,0x01,0x01};
        // Unlike the extension test, the values sit in the first three positions of a 12-byte
        // array.
        final byte[] arg2 = new byte[] {0x01,0x02,0x03,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00};
        
        ReflectionHelper.setValueOfField("myBaseStationModelDispatcherRef", 
                new BTSModelInterfaceStub(), EACInputModeUI.class, 
                classUnderTest);
        
        ReflectionHelper.setValueOfField("mySystemModuleOpenStateLbl", 
                new EMLabel[4], EACInputNormalModeUI.class, 
                classUnderTest);

        ReflectionHelper.setValueOfField("mySystemModuleClosedStateLbl", 
                new EMLabel[4], EACInputNormalModeUI.class, 
                classUnderTest);
        
        final Class[] argTypes = new Class[]{BTSObject.class, int[].class, byte[].class};
        final Object[] argValues = new Object[]{new FRMStub(), arg1, arg2};
        invokeMethod("updateSystemModuleLineStates",argTypes, argValues);
        // The five assertions that follow each require their message to be absent after the call.
        assertFalse(
            VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.view.EACInputNormalModeUI.updateSystemModuleLineStates\t" +
                "State changed to Open for Line No 1", Level.INFO.toString())
        );
        assertFalse(
            VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.view.EACInputNormalModeUI.updateSystemModuleLineStates\t" +
                "State changed to Closed for Line No 2", Level.INFO.toString())
        );
        assertFalse(
            VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.view.EACInputNormalModeUI.updateSystemModuleLineStates\t" +
                "State changed to Unknown for Line No 3", Level.INFO.toString())
        );
        assertFalse(
            VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.view.EACInputNormalModeUI.updateSystemModuleLineStates\t" +
                "State is other than ON/OFF", Level.INFO.toString())
        );
        assertFalse(
            VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.view.EACInputNormalModeUI.updateSystemModuleLineStates " +
                "State not possible", Level.ERROR.toString())
        );
    }

    /**
     * Builder handed to the constructor in setUp. It never schedules work, supplies no controller
     * and reports no combo box selection.
     */
    private class EACInputNormalModeUIBuilderStub implements EACInputModeUI.IBuilder {

        @Override
        public void invokeLater(Runnable doRun) {
        }

        @Override
        public ControllerInterface getController(ControllerId cntrlId) throws EMException {
            // Returns null for every controller id and never throws the declared EMException.
            return null;
        }

        @Override
        public String getSelectedItemFromComboBox() {
            return null;
        }
       
    }
    
    /**
     * Only the query interface is backed by a stub. The change and register interfaces return
     * null.
     */
    private class EACInputUIModelInfoInterfaceStub implements EACInputUIModelInfoInterface {

        @Override
        public EACInputUIModelChangeInterface getEACInputUIModelChangeInterface() {
            return null;
        }

        @Override
        public EACInputUIModelQueryInterface getEACInputUIModelQueryInterface() {
            // Returns a new query stub on each call. The stub reads the outer test's
            // moduleSelectionFlag when asked, so a flag set before the tested call takes effect.
            return new EACInputUIModelQueryInterfaceStub();
        }

        @Override
        public EACInputUIModelRegisterInterface getEACInputUIModelRegisterInterface() {
            return null;
        }
        
    }
    
    /**
     * Module selection driven by the outer test's moduleSelectionFlag.
     */
    private class EACInputUIModelQueryInterfaceStub implements EACInputUIModelQueryInterface {

        @Override
        public BTSObject getSelectedModule() {
            if(moduleSelectionFlag == 1) {
                return new ESMx();
            } else if(moduleSelectionFlag == 2) {
                return new EAC();
            } else if (moduleSelectionFlag == 3) {
                final FRM myUnit = new FRM();
                myUnit.setName("myUnit");
                return myUnit;
            }
            
            return null;
        }

        @Override
        public boolean isAllModuleSelected() {
            return false;
        }
        
    }
    
    /**
     * Dispatcher stub. Only getSystemModule and getUnitConfigurationData return data; the rest
     * return null, 0 or false.
     */
    private class BTSModelInterfaceStub implements BTSModelInterface {
        
        @Override
        public BTSObject getSystemModule() {
            ESMx myUnit = new ESMx();
            myUnit.setName("myUnit");
            return myUnit;
        }

        @Override
        public ArrayList<BTSObject> getUnitConfigurationData(UnitTypeTSC unitType) {
            if(setOnlySysModuleConnected == false) {
                // Types are compared by their getUnitTypeVal numbers rather than by reference, so
                // any UnitTypeTSC with a matching value takes this branch.
                if(unitType.getUnitTypeVal() == UnitTypeTSC.EAC.getUnitTypeVal() ) {
                    ArrayList<BTSObject> myList = new ArrayList<BTSObject> ();
                    EAC myUnit = new EAC();
                    myUnit.setName("myUnit");
                    myList.add(myUnit);
                    return myList;
                } else if (unitType.getUnitTypeVal() == UnitTypeTSC.FRM.getUnitTypeVal()) {
                    ArrayList<BTSObject> myList = new ArrayList<BTSObject> ();
                    FRM myUnit = new FRM();
                    myUnit.setName("myUnit");
                    myList.add(myUnit);
                    return myList;
                } else {
                    return null;
                }
            }
            return null;
        }

        //Unused Methods
        @Override
        public String getSiteName() {
            return null;
        }

        @Override
        public String getBSCID() {
            return null;
        }

        @Override
        public BCF getBCFObject() {
            return null;
        }

        @Override
        public Vector<BTSObject> getBTSObjects() {
            return null;
        }

        @Override
        public int getBCFId() {
            return 0;
        }

        @Override
        public int getBCFstate() {
            return 0;
        }

        @Override
        public InformationElement[] getOscAndSyncIE() {
            return null;
        }

        @Override
        public int getBCFCommissioningState() {
            return 0;
        }

        @Override
        public String getAbisSignalTimingType() {
            return null;
        }

        @Override
        public ArrayList getTrxData() {
            return null;
        }

        @Override
        public String[] getTRSProperties() {
            return null;
        }

        @Override
        public int getTRSType() {
            return 0;
        }

        @Override
        public TRXData[] getTRXObjectData() {
            return null;
        }

        @Override
        public EXxx[] getTRXConfigurationData() {
            return null;
        }

        @Override
        public TRXModuleData[] getTRXModuleData() {
            return null;
        }

        @Override
        public BCF getParentBCFof(Sector sectorObj) {
            return null;
        }

        @Override
        public Sector getParentBTSof(TRX trxObj) {
            return null;
        }

        @Override
        public ArrayList getDPActiveTrxList() {
            return null;
        }

        @Override
        public ArrayList getTrxwhereAntennaHoppingEnabled() {
            return null;
        }

        @Override
        public int getOMUSIGState() {
            return 0;
        }

        @Override
        public ERxx[] getDDUConfigurationData() {
            return null;
        }

        @Override
        public ArrayList getIDDActiveTrxList() {
            return null;
        }

        @Override
        public ArrayList get4UDActiveTrxList() {
            return null;
        }

        @Override
        public boolean isHWReportRecvd() {
            return false;
        }

        @Override
        public boolean isDeviceStatusRecvd() {
            return false;
        }

        /**
         * Returns null for any id and never throws the declared EMException.
         */
        @Override
        public BTSObject findBTSObject(String unitID) throws EMException {
            return null;
        }

        @Override
        public ECxx[] getRTCConfigurationData() {
            return null;
        }

        @Override
        public boolean isAbisDisabled() {
            return false;
        }

        @Override
        public HWUnit[] getUnitListForClimateCtrl() {
            return null;
        }

        /**
         * Returns false, as do isEACPresent and the other boolean queries in this stub.
         */
        @Override
        public boolean isValidExtensionModulePresent() {
            return false;
        }

        @Override
        public boolean isEACPresent() {
            return false;
        }

        @Override
        public boolean isCompleteDeviceStatusRecvd() {
            return false;
        }

        @Override
        public ArrayList<BBBusKeyAtt> getBBBusKeyAttributes() {
            return null;
        }

        @Override
        public CompositeCellStatusEnum getCompositeCellStatus() {
            return null;
        }

        @Override
        public ArrayList<RRH> getRRHList() {
            return null;
        }

        @Override
        public TRX[] getChildrenTRXof(Sector btsObj) {
            return null;
        }
    }

    /**
     * Model info stub. Only getEACInputModelQueryInterface returns an object; the other three
     * interfaces are null.
     */
    private class EACInputModelInfoInterfaceStub implements EACInputModelInfoInterface {
         
        @Override
        public EACInputTestIndicationInterface getEACInputTestIndInterface() {
            return null;
        }

        @Override
        public EACInputModelNotificationRegisterInterface getEACInputModelRegisterInterface() {
            return null;
        }

        @Override
        public EACInputModelQueryInterface getEACInputModelQueryInterface() {
            // A new query stub on each call. It reads setThrowExceptionFlag when getEACInputData
            // runs, not when this method runs.
            return new EACInputModelQueryInterfaceStub();
        }

        @Override
        public EACTraceRespNotificationInterface getEACTraceRespNotificationInterface() {
            return null;
        }
        
    }

    private class EACInputModelQueryInterfaceStub implements EACInputModelQueryInterface {
 
        @Override
        public boolean isLineStatesChanged() {
            return false;
        }

        @Override
        public ArrayList<EACInputData> getEACInputDataList() {
            return null;
        }

        @Override
        public ArrayList<StateChangeHistoryData> getStateChangeHistoryData() {
            return null;
        }

        @Override
        public EACInputData getEACInputData(BTSObject module) throws EMException {
            if (setThrowExceptionFlag == true) {
                throw new EMException("dummy exception");
            }
            ESMx myESMx = new ESMx();
            myESMx.setEACStartLineNum(1);
            EACInputData myEACInputData = new EACInputData();
            myEACInputData.setModule(myESMx);
            return myEACInputData;
        }
  
    }
    
    /**
     * EACInputData subclass used by the getChangedIndexForLineStates test. Each getter builds a
     * new array or module on every call, so changes a caller makes to one result do not show up in
     * the next.
     */
    private class EACInputDataStub extends EACInputData {
        @Override
        public byte[] getInputLineStates() {
            // Twelve current states, all 0x01.
            final byte[] myValue = {0x01,0x01,0x01,0x01,0x01,0x01,0x01,0x01,0x01,0x01,0x01,0x01};
            return myValue;
        }
        
        @Override
        public byte[] getInputLinePrevStates() {
            // Twelve previous states that match the current ones except position 1, which is 0x02.
            // That single mismatch is what the changed-index test expects to see flagged.
            final byte[] myValue = {0x01,0x02,0x01,0x01,0x01,0x01,0x01,0x01,0x01,0x01,0x01,0x01};
            return myValue;
        }
        
        @Override
        public BTSObject getModule() {
            ESMx myESMx = new ESMx();
            myESMx.setEACStartLineNum(1);
            return myESMx;
            
        }
    }
    
    /**
     * FRM subclass with fixed line numbering. It is the module argument for all of the FRM,
     * extension and system line-state tests.
     */
    private class FRMStub extends FRM {
        @Override
        public int getEACStartLineNum() {
            // The first EAC line is 1 regardless of any value set on the object.
            return 1;
        }
        
        @Override
        public int getTotalEACLines() {
            // Four EAC lines, the same length as the four-slot FRM and system module label arrays
            // that the tests inject.
            return 4;
        }
    }

}
