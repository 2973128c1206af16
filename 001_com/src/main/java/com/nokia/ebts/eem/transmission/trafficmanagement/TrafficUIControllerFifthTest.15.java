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
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import javax.swing.SwingUtilities;

import org.apache.logging.log4j.Level;

/**
 * Tests of handleExport and handleImport on TrafficUIController. Results are checked only through
 * log messages captured by VectorAppender, so every expected string must match the controller's
 * log text exactly, including the fully qualified class name and the separator after the method
 * name.
 */
public class TrafficUIControllerFifthTest extends EMTest {

    /**
     * Instance of controller class whose methods are being tested.
     */
    private TrafficUIController myTrafficCtrlRef = null;

    /**
     * Instance of TrafficUIControllerBuilderStub class
     */
    private TrafficUIControllerBuilderStub myBuilderInstance = null;

    /**
     * Instance of TrafficModel class
     */
    private TrafficModel myTrafficModel = null;
    
    /**
     * Instance of TRScmData class
     */
    private TRScmData mytrs = null;
    
    private String signalType = null;

    /**
     * Tests handleExport() with a signal pending deletion.
     */
    public void testHandleExportResultFalse() {

            // Loads the logging configuration for access-level tests, so entry messages such as
            // the one for prepareForNodeSave are logged where VectorAppender can find them.
            EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);

            ArrayList tempDeleteList = myTrafficModel.getTempDeleteSignalList();

            AbisSignalAllocationsItem item1 = new AbisSignalAllocationsItem();
            item1.setMyAbisSigID(SignalTrxIDType.ONE);
            item1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
            item1.setMyAbisSigTS(SignalTimeSlotType.EIGHT);
            item1.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);  
            item1.setMyAbisTrafficTS(SignalTimeSlotType.THIRTY);

            AbisSignal sig = new AbisSignal();
            sig.setAbisItem(item1);
            sig.setInterfaceID(InterfaceIDType.IF_2);
             
            // The pending deletion reaches handleExport only if this list is the one the model
            // keeps.
            tempDeleteList.add(sig);

            String methodUnderTest = "handleExport";

            Method m = null;

            try {
                // An empty parameter array selects the handleExport overload with no arguments.
                m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, myTrafficCtrlRef.getClass());

            } catch (NoSuchMethodException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                e.getCause();
                fail("Method not found in class under test: " + methodUnderTest);
            }

            try {
                ReflectionHelper.invokeMethod(m, new Object[] {}, myTrafficCtrlRef);
            } catch (InvocationTargetException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
                e.getCause();
            } catch (IllegalAccessException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            }
            
            // The expected text stops at the opening bracket, so the arguments logged after it
            // need not match; this works only if hasMessage accepts part of a message. The level
            // must be EMLevel.ACCESS, the level of entry messages.
            assertTrue(" prepareForNodeSave() is not invoked",
        	    VectorAppender
        		    .hasMessage(
        			    "Entering com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.prepareForNodeSave [",
        			    EMLevel.ACCESS.toString()));
            
            // The text given to an assertion is shown only when it fails, so it names the failure
            // case. Here an error while saving Abis settings must not be logged.
            assertFalse(" save can proceed successfully",
        	    VectorAppender
        		    .hasMessage(
        			    "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.handleExport Error while saving Abis Settings",
        			    Level.ERROR.toString()));
            
    }
    
    /**
     * Tests handleExport() when writing the file succeeds.
     */
    public void testHandleExportResultTrue() {

            EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
            
            AbisTerminationmo displayMo = myTrafficModel.getDisplayAbisTerminationMo();
            displayMo.setMyOmusigInterface(InterfaceIDType.IF_2);
            displayMo.setMyOmusigPos(SignalPosType.SIGNAL_POS_FOUR);
            displayMo.setMyOmusigTS(SignalTimeSlotType.EIGHT);
            displayMo.setMyOmusigWidth(SignalWidthType.WIDTH_16K);

            // The stub's file write reports success, so no write exception is expected below.
            myBuilderInstance.myFileWriteSuccess = true;
            
            ArrayList tempCreateList = myTrafficModel.getTempCreateSignalList();

            // An allocation item with no fields set is enough to make the create list non-empty.
            AbisSignalAllocationsItem item1 = new AbisSignalAllocationsItem();
            AbisSignal sig = new AbisSignal();
            sig.setAbisItem(item1); 
            tempCreateList.add(sig);
            
            String methodUnderTest = "handleExport";

            Method m = null;

            try {
                m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, myTrafficCtrlRef.getClass());

            } catch (NoSuchMethodException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                e.getCause();
                fail("Method not found in class under test: " + methodUnderTest);
            }

            try {
                ReflectionHelper.invokeMethod(m, new Object[] {}, myTrafficCtrlRef);
            } catch (InvocationTargetException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
                e.getCause();
            } catch (IllegalAccessException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            }            
            
            assertTrue(" prepareForNodeSave() is not invoked",
        	    VectorAppender
        		    .hasMessage(
        			    "Entering com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.prepareForNodeSave [",
        			    EMLevel.ACCESS.toString()));
            
            assertFalse(" exception occurred while saving ",
        	    VectorAppender
        		    .hasMessage(
        			    "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.handleExport Exception in writing file",
        			    Level.ERROR.toString()));
            
    }
    
    /**
     * Tests that handleExport() does not report a null selected file.
     */
    public void testHandleExportResultTrueSelectedFileNull() {

            EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
            
            AbisTerminationmo displayMo = myTrafficModel.getDisplayAbisTerminationMo();
            displayMo.setMyOmusigInterface(InterfaceIDType.IF_2);
            displayMo.setMyOmusigPos(SignalPosType.SIGNAL_POS_FOUR);
            displayMo.setMyOmusigTS(SignalTimeSlotType.EIGHT);
            displayMo.setMyOmusigWidth(SignalWidthType.WIDTH_16K);

            myBuilderInstance.myFileWriteSuccess = true;
            
            ArrayList tempCreateList = myTrafficModel.getTempCreateSignalList();

            AbisSignalAllocationsItem item1 = new AbisSignalAllocationsItem();
            AbisSignal sig = new AbisSignal();
            sig.setAbisItem(item1); 
            tempCreateList.add(sig);
            
            String methodUnderTest = "handleExport";

            Method m = null;

            try {
                m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, myTrafficCtrlRef.getClass());

            } catch (NoSuchMethodException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                e.getCause();
                fail("Method not found in class under test: " + methodUnderTest);
            }

            try {
                ReflectionHelper.invokeMethod(m, new Object[] {}, myTrafficCtrlRef);
            } catch (InvocationTargetException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
                e.getCause();
            } catch (IllegalAccessException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            }            
            
            assertTrue(" prepareForNodeSave() is not invoked",
        	    VectorAppender
        		    .hasMessage(
        			    "Entering com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.prepareForNodeSave [",
        			    EMLevel.ACCESS.toString()));
            
            // This message has a tab after handleExport, while the error messages use a space; the
            // separator must match the controller's text or assertFalse passes for the wrong
            // reason.
            assertFalse(" Selected File is not null ",
        	    VectorAppender
        		    .hasMessage(
        			    "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.handleExport\tSelected file is null",
        			    Level.INFO.toString()));
            
    }
    
    /**
     * Tests handleExport() when writing the file fails.
     */
    public void testHandleExportResultTrueWriteException() {

            EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
            
            AbisTerminationmo displayMo = myTrafficModel.getDisplayAbisTerminationMo();
            displayMo.setMyOmusigInterface(InterfaceIDType.IF_2);
            displayMo.setMyOmusigPos(SignalPosType.SIGNAL_POS_FOUR);
            displayMo.setMyOmusigTS(SignalTimeSlotType.EIGHT);
            displayMo.setMyOmusigWidth(SignalWidthType.WIDTH_16K);
            
            // With the file chooser flag on and the write set to fail, the error message asserted
            // below must be logged.
            myBuilderInstance.myFileChooserFlag = true;
            myBuilderInstance.myFileWriteSuccess = false;
            
            ArrayList tempCreateList = myTrafficModel.getTempCreateSignalList();

            AbisSignalAllocationsItem item1 = new AbisSignalAllocationsItem();
            AbisSignal sig = new AbisSignal();
            sig.setAbisItem(item1); 
            tempCreateList.add(sig);
            
            
            
            String methodUnderTest = "handleExport";

            Method m = null;

            try {
                m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, myTrafficCtrlRef.getClass());

            } catch (NoSuchMethodException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                e.getCause();
                fail("Method not found in class under test: " + methodUnderTest);
            }

            try {
                ReflectionHelper.invokeMethod(m, new Object[] {}, myTrafficCtrlRef);
            } catch (InvocationTargetException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
                e.getCause();
            } catch (IllegalAccessException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            }            
            
            assertTrue(" prepareForNodeSave() is not invoked",
        	    VectorAppender
        		    .hasMessage(
        			    "Entering com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.prepareForNodeSave [",
        			    EMLevel.ACCESS.toString()));
            
            assertTrue(" no exception occurred while saving ",
        	    VectorAppender
        		    .hasMessage(
        			    "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.handleExport Exception in writing file",
        			    Level.ERROR.toString()));
            
            // Turned off again so following tests start with the file chooser flag off.
            myBuilderInstance.myFileChooserFlag = false;
            
    }

      

    /**
     * Tests handleImport() when the selected file is null.
     */
    public void testHandleImportSelectedFileNull() {

	EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
	
	// Has no effect on handleImport in this test.
	signalType = "TCH-1";

	// Relies on myFileChooserFlag being off, as the other tests leave it, for the chooser to yield
	// no file.
	AbisTerminationmo abisMo = myTrafficModel.getDisplayAbisTerminationMo();
	abisMo.setMyOmusigInterface(InterfaceIDType.IF_1);
	abisMo.setMyOmusigPos(SignalPosType.SIGNAL_POS_ZERO);
	abisMo.setMyOmusigTS(SignalTimeSlotType.EIGHT);
	abisMo.setMyOmusigWidth(SignalWidthType.WIDTH_16K);
	
	

	String methodUnderTest = "handleImport";

	Method m = null;

	try {
	    m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, myTrafficCtrlRef.getClass());

	} catch (NoSuchMethodException e) {
	    EMLogger.logError(e.getStackTrace().toString(), e);
	    e.getCause();
	    fail("Method not found in class under test: " + methodUnderTest);
	}

	try {
	    try {
		// Blocks until the event dispatch thread has run everything queued before this empty task,
		// so pending Swing work is finished before handleImport is invoked. This call must not be
		// made from the event dispatch thread, where invokeAndWait throws an Error.
		SwingUtilities.invokeAndWait(new Runnable() {
		    @Override
		    public void run() {
		    }
		});

	    } catch (InterruptedException e) {
		EMLogger.logError(e.getStackTrace().toString(), e);
		fail("InterruptedException : " + e.getMessage());
	    }
	    // Sits inside the outer try, so an InvocationTargetException raised by invokeAndWait above
	    // is reported by the same catch as one from handleImport.
	    ReflectionHelper.invokeMethod(m, new Object[] {}, myTrafficCtrlRef);
	} catch (InvocationTargetException e) {
	    EMLogger.logError(e.getStackTrace().toString(), e);
	    fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
	    e.getCause();
	} catch (IllegalAccessException e) {
	    EMLogger.logError(e.getStackTrace().toString(), e);
	    fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
	}
	
	// The null file is logged at INFO, not ERROR, so the level must stay Level.INFO.
	assertTrue(" Selected file is not null ", VectorAppender
			.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.handleImport\tSelected file is null", Level.INFO.toString()));
	
	abisMo = null;
    }
    
    /**
     * Tests handleImport() with created, deleted and existing MOs in the imported data.
     */
    public void testHandleImportpopulateData() {

	EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
	
	// With the file chooser flag on, a file is selected and the data above is read.
	myBuilderInstance.myFileChooserFlag =true;
	
	// One termination MO and one mapping MO for each of CREATE, DELETE and EXIST, so the imported
	// data holds every operation kind.
	AbisTerminationmo terminationMo = new AbisTerminationmo();
	terminationMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
	mytrs.getMyAbisTerminationList().add(terminationMo);
	
	AbisMappingmo mappingmo1 = new AbisMappingmo();
	mappingmo1.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
	mytrs.getMyAbisMappingList().add(mappingmo1);
	
	AbisTerminationmo terminationMo1 = new AbisTerminationmo();
	terminationMo1.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
	mytrs.getMyAbisTerminationList().add(terminationMo1);
	
	AbisMappingmo mappingmo2 = new AbisMappingmo();
	mappingmo2.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
	mytrs.getMyAbisMappingList().add(mappingmo2);
	
	AbisTerminationmo terminationMo2 = new AbisTerminationmo();
	terminationMo2.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
	mytrs.getMyAbisTerminationList().add(terminationMo2);	
	
	AbisMappingmo mappingmo3 = new AbisMappingmo();
	mappingmo3.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
	mytrs.getMyAbisMappingList().add(mappingmo3);
	
	AbisTerminationmo abisMo = myTrafficModel.getDisplayAbisTerminationMo();
	abisMo.setMyOmusigInterface(InterfaceIDType.IF_1);
	abisMo.setMyOmusigPos(SignalPosType.SIGNAL_POS_ZERO);
	abisMo.setMyOmusigTS(SignalTimeSlotType.EIGHT);
	abisMo.setMyOmusigWidth(SignalWidthType.WIDTH_16K);
	
	

	String methodUnderTest = "handleImport";

	Method m = null;

	try {
	    m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, myTrafficCtrlRef.getClass());

	} catch (NoSuchMethodException e) {
	    EMLogger.logError(e.getStackTrace().toString(), e);
	    e.getCause();
	    fail("Method not found in class under test: " + methodUnderTest);
	}

	try {
	    try {
		SwingUtilities.invokeAndWait(new Runnable() {
		    @Override
		    public void run() {
		    }
		});

	    } catch (InterruptedException e) {
		EMLogger.logError(e.getStackTrace().toString(), e);
		fail("InterruptedException : " + e.getMessage());
	    }
	    ReflectionHelper.invokeMethod(m, new Object[] {}, myTrafficCtrlRef);
	} catch (InvocationTargetException e) {
	    EMLogger.logError(e.getStackTrace().toString(), e);
	    fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
	    e.getCause();
	} catch (IllegalAccessException e) {
	    EMLogger.logError(e.getStackTrace().toString(), e);
	    fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
	}
	
	// Only checks that no read error is logged; the resulting model is not inspected.
	assertFalse(" exception occurred while reading file ", VectorAppender
			.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.handleImport Exception in reading the file", Level.ERROR.toString()));
	
	myBuilderInstance.myFileChooserFlag = false;
	
	abisMo = null;
    }
    
    /**
     * Tests handleImport() when reading fails with an exception other than IOException.
     */
    public void testHandleImportpopulateDataExceptionNotIOException() {

	EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
	
	// Has no effect on handleImport in this test.
	signalType = "TCH-1";

	myBuilderInstance.myFileChooserFlag =true;
	myBuilderInstance.myFileWriteSuccess=false;
	// With no IOException forced, the read takes the path for an exception other than IOException.
	myBuilderInstance.myIOExceptionFlag = false;

	String methodUnderTest = "handleImport";

	Method m = null;

	try {
	    m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, myTrafficCtrlRef.getClass());

	} catch (NoSuchMethodException e) {
	    EMLogger.logError(e.getStackTrace().toString(), e);
	    e.getCause();
	    fail("Method not found in class under test: " + methodUnderTest);
	}

	try {
	    try {
		SwingUtilities.invokeAndWait(new Runnable() {
		    @Override
		    public void run() {
		    }
		});

	    } catch (InterruptedException e) {
		EMLogger.logError(e.getStackTrace().toString(), e);
	    }
	    // This test has no assertion; a wrapped exception from handleImport is logged and does not
	    // fail the test.
	    ReflectionHelper.invokeMethod(m, new Object[] {}, myTrafficCtrlRef);
	} catch (InvocationTargetException e) {
	    EMLogger.logError(e.getStackTrace().toString(), e);
	    e.getCause();
	} catch (IllegalAccessException e) {
	    EMLogger.logError(e.getStackTrace().toString(), e);
	}
	
	// Flags restored so following tests start from the defaults.
	myBuilderInstance.myFileChooserFlag =false;
	myBuilderInstance.myIOExceptionFlag = false;

	
    }
    
    /**
     * Tests handleImport() when the imported file holds no CreateMo.
     */
    public void testHandleImportCreateMoNull() {

	EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
	
	myBuilderInstance.myFileChooserFlag =true;
	// The stub supplies data without a CreateMo, which must produce the error asserted below.
	myBuilderInstance.myCreateMoNull = true;

	String methodUnderTest = "handleImport";

	Method m = null;

	try {
	    m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, myTrafficCtrlRef.getClass());

	} catch (NoSuchMethodException e) {
	    EMLogger.logError(e.getStackTrace().toString(), e);
	    e.getCause();
	    fail("Method not found in class under test: " + methodUnderTest);
	}

	try {
	    try {
		SwingUtilities.invokeAndWait(new Runnable() {
		    @Override
		    public void run() {
		    }
		});

	    } catch (InterruptedException e) {
		EMLogger.logError(e.getStackTrace().toString(), e);
		fail("InterruptedException : " + e.getMessage());
	    }
	    ReflectionHelper.invokeMethod(m, new Object[] {}, myTrafficCtrlRef);
	} catch (InvocationTargetException e) {
	    EMLogger.logError(e.getStackTrace().toString(), e);
	    fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
	    e.getCause();
	} catch (IllegalAccessException e) {
	    EMLogger.logError(e.getStackTrace().toString(), e);
	    fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
	}
	
	assertTrue("CreateMo exists in the file", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.handleImport CreateMo doesn't exist in the file", Level.ERROR.toString()));
	
	// Both flags restored so following imports find a file with a CreateMo.
	myBuilderInstance.myCreateMoNull = false;
	myBuilderInstance.myFileChooserFlag = false;
    }
}
