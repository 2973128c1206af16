/*
 * Drives BBBusController through JUnit 3 test methods, building it reflectively with a builder
 * stub so that each collaborator it asks the builder for is a local stub. Integer flags on the
 * test instance are read by the stubs at call time and choose whether each stub returns a value,
 * returns null or throws EMException, so every test sets its flags before calling the controller.
 * Tests also overwrite the controller's private fields with stubs. Each test then checks a field
 * value read back by reflection, or whether VectorAppender holds a message at a given log level.
 * tearDown puts every flag back to its default.
 */
package com.nokia.ebts.eem.application.bbbus.controller;

import com.nokia.ebts.eem.application.appprocessor.EMAppCommandSender;
import com.nokia.ebts.eem.application.appprocessor.EMAppResponseProcessor;
import com.nokia.ebts.eem.application.bbbus.model.BBBusModel;
import com.nokia.ebts.eem.application.bbbus.model.BBBusModelNotificationService;
import com.nokia.ebts.eem.application.bbbus.view.BBBusUI;
import com.nokia.ebts.eem.application.bbbus.view.BBBusUIHandler;
import com.nokia.ebts.eem.application.bbbus.view.BBBusUINotificationInterface;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.btsdata.BBBusKeyAtt;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.communication.BBBusFileSaveDetails;
import com.nokia.ebts.eem.common.communication.BBBusKeyAttInfo;
import com.nokia.ebts.eem.common.communication.BBBusNonKeyAtt;
import com.nokia.ebts.eem.common.communication.GetDataCmd;
import com.nokia.ebts.eem.common.communication.GetDataRes;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.constants.ConnectionModeType;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.AlarmNotificationInterface;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.Event;
import com.nokia.ebts.eem.common.util.Printer;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.filechooser.FileFilter;

import junit.framework.Assert;

import org.apache.logging.log4j.Level;

/**
 * This class tests BBBusController functions
 * 
 * 
 */
public class BBBusControllerTest extends EMTest {
	/**
	 * Built fresh in setUp for each test and dropped in tearDown, so no controller state carries
	 * from one case to the next.
	 */
	private BBBusController classUnderTest = null;

	/**
	 * Handed to the controller's constructor; its stub methods consult the flags below at call
	 * time, so one builder instance serves every case.
	 */
	private BBBusController.BBBusControllerBuilderInterface myBuilder = null;

	/**
	 * These flags are set in different test cases to make sure the stubbed methods returns value same as that of mocked class methods 
	 */
	private int CommandSenderExceptionFlag = -1;
	/**
	 * Read by getDataResReference: 1 logs INFO and returns a GetDataResStub, 2 throws EMException,
	 * and any other value returns a stub without logging.
	 */
	private int GetDataResFlag = -1;
	/**
	 * Read by getBSModelControllerReference: 1 logs INFO and returns a listener stub, 2 throws
	 * EMException, and any other value yields null.
	 */
	private int GetBSModelControllerFlag = -1;
	/**
	 * Chooses the getEMVersion result: 1 gives RND_VERSION, 2 gives CUSTOMER_VERSION, and anything
	 * else gives null.
	 */
	private int IsDeveloperVersion = -1;
	/**
	 * Only 2 changes behaviour, making showErrorPopup throw EMException; 1 and the default -1 both
	 * return quietly.
	 */
	private int ShowErrorPopupSuccess = -1;
	/**
	 * Read by getEMUIControllerInstance: 1 returns an EMUIControllerStub, 2 throws EMException,
	 * and any other value returns null.
	 */
	private int GetEMUIControllerFlag = -1;
	/**
	 * Only 1 makes getEMFileChooser return an EMFileChooserStub; otherwise the builder hands back
	 * null.
	 */
	private int GetEMFileChooserFlag = -1;
	/**
	 * showSaveDialog returns CANCEL_OPTION only for 2; both 1 and the default -1 give
	 * APPROVE_OPTION.
	 */
	private int FileChooserApproveFlag = -1;
	/**
	 * Selects FileFilterStub's description: 1 is TXT, 2 is CSV, 3 is XML, and any other value
	 * returns an empty description, which is how the no-match case is built.
	 */
	private int FileFilterDescriptionFlag = -1;
	/**
	 * Selects FileStub.getPath: 1, 2 and 3 give names ending in .txt, .csv and .xml, and any other
	 * value gives an empty path.
	 */
	private int filePathFlag = -1;
	/**
	 * When true, getFileSaveDetailsRef returns null instead of a new BBBusFileSaveDetails.
	 */
	private boolean nullFileSaveDetailsRef = false;
	/**
	 * Only 1 makes BBBusModelStub.getBBBusKeyAttInfoList return a one-element list; any other
	 * value returns null.
	 */
	private int GetBBBusKeyAttInfoListFlag = -1;
	
	private BBBusModel myBBBusModelRef = null;
	
	/**
	 * The setUp() method is called before a test case method is called. It is used to initialize fields.
	 */
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// The stub must exist before construction, because it is the only argument passed to the
		// constructor below.
		myBuilder = new BBBusControllerBuilderStub();
		
		 // Loads the controller class by name and looks up, through ReflectionHelper, the
		 // one-argument constructor that takes the builder interface.
		 String className = "com.nokia.ebts.eem.application.bbbus.controller.BBBusController";
	     Class cl;
	     cl = Class.forName(className);
	
	     Class[] argTypes = { BBBusController.BBBusControllerBuilderInterface.class };
	     Constructor constructor = ReflectionHelper.getConstructor(argTypes, cl);
	
	     // The flags are still -1 at this point, so any builder call the constructor makes sees
	     // the default stub behaviour.
	     classUnderTest = (BBBusController) constructor.newInstance(myBuilder);
		
	}

	/**
	 * The tearDown() method is called after a test case method is called. It is used to release the fields.
	 */
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		classUnderTest = null;
		myBuilder = null;
		
		// Returning every flag to -1, and the boolean to false, stops one test's choices from
		// changing what the stubs do in the next.
		CommandSenderExceptionFlag = -1;
		GetDataResFlag = -1;
		GetBSModelControllerFlag = -1;
		IsDeveloperVersion = -1;
		ShowErrorPopupSuccess = -1;
		GetEMUIControllerFlag = -1;
		GetEMFileChooserFlag = -1;
		FileChooserApproveFlag = -1;
		FileFilterDescriptionFlag = -1;
		filePathFlag = -1;
		nullFileSaveDetailsRef = false;
		GetBBBusKeyAttInfoListFlag = -1;
	}

	/**
	 * This method tests GetData method in success scenario
	 */

	public void testSendGetDataCmdSuccess() {
		
		/**
		 * EMException is not raised in this scenario
		 */
		CommandSenderExceptionFlag = 1;
		
		// A UI stub is put in place first, so sendGetDataCmd runs with a UI already present.
		BBBusUI myBBBusUIRef = new BBBusUIStub(true);
		// The local setValueOfField looks the field up on the runtime class, which here is
		// BBBusController itself.
		setValueOfField("myBBBusUIRef",myBBBusUIRef);
		
		// With flag 1, scheduleTimer and the sender's send both return 0, and the sender stub logs
		// the INFO line the assertion looks for.
		classUnderTest.sendGetDataCmd();
		
		assertTrue("No info message is logged ", VectorAppender.hasMessage(Level.INFO));
		
	}

	/**
	 * This method tests GetData method failure scenario in case of exception while scheduling
	 */

	public void testSendGetDataCmdFailure() {
		
		/**
		 * EMException is raised in this scenario
		 */
		CommandSenderExceptionFlag = 2;
		// Same setup as the success case, but the flag is 2.
		BBBusUI myBBBusUIRef = new BBBusUIStub(true);
		setValueOfField("myBBBusUIRef",myBBBusUIRef);
		// Flag 2 makes both scheduleTimer and prepareCommandParametersAndSendToBTS throw
		// EMException, and the test expects an ERROR entry to be logged.
		classUnderTest.sendGetDataCmd();	

		assertTrue("No error message is logged ", VectorAppender.hasMessage(Level.ERROR));
		
	}
	/**
	 * This method tests saveKey method
	 */
	public void testSaveKeySuccess() {
		
		// Flag 1 supplies an EMUIControllerStub, whose getters all return null.
		GetEMUIControllerFlag = 1;
		
		// ReflectionHelper.setValueOfField names BBBusController.class explicitly, while the local
		// helper uses the runtime class; both reach the same declared fields.
		ReflectionHelper.setValueOfField("myBBBusModelRef", new BBBusModelStub(), BBBusController.class, classUnderTest);
		ReflectionHelper.setValueOfField("myBBBusFileWriter", new BBBusFileWriterStub(), BBBusController.class, classUnderTest);
		
		// The model and writer stubs ignore their input, so nothing is written; the test passes as
		// long as no exception leaves saveKey.
		classUnderTest.saveKey();
		
	}
	/**
	 * Covers saveKey when the GUI services lookup fails.
	 */
	public void testSaveKeyFailure() {
		
		// Flag 2 makes getEMUIControllerInstance throw EMException; the test passes as long as no
		// exception leaves saveKey.
		GetEMUIControllerFlag = 2;
		
		ReflectionHelper.setValueOfField("myBBBusModelRef", new BBBusModelStub(), BBBusController.class, classUnderTest);
		ReflectionHelper.setValueOfField("myBBBusFileWriter", new BBBusFileWriterStub(), BBBusController.class, classUnderTest);
		
		classUnderTest.saveKey();
		
	}
	
	
	/**
	 * This method tests processAllAtt method
	 */
	public void testProcessAllAttSuccess() {
	    // Flag 1 makes getDataResReference log INFO and return a GetDataResStub whose key and
	    // non-key attribute lists are both null.
	    GetDataResFlag = 1;
	          
		GetEMUIControllerFlag = 1;
		
		ReflectionHelper.setValueOfField("myBBBusModelRef", new BBBusModelStub(), BBBusController.class, classUnderTest);
		ReflectionHelper.setValueOfField("myBBBusFileWriter", new BBBusFileWriterStub(), BBBusController.class, classUnderTest);
		ReflectionHelper.setValueOfField("myBBBusUIRef", new BBBusUIStub(false), BBBusController.class, classUnderTest);
		// An event-log stub is injected only in this case; it implements both
		// ApplicationEventLogInterface and ControllerInterface with empty methods.
		setValueOfField("theEventController", new ApplicationEventLogInterfaceStub());
		// A null message is passed; the builder stub ignores the bytes it receives, so the
		// response object depends only on the flag.
		classUnderTest.processAllAtt(null);
		
		assertTrue("No info message is logged ", VectorAppender.hasMessage(Level.INFO));	
		
	}
	
	/**
	 * Covers processAllAtt when building the response object fails.
	 */
	public void testProcessAllAttFailure() {
	    // Flag 2 makes getDataResReference throw EMException, and the test expects an ERROR entry.
	    GetDataResFlag = 2;
	   
		GetEMUIControllerFlag = 1;
		
		ReflectionHelper.setValueOfField("myBBBusModelRef", new BBBusModelStub(), BBBusController.class, classUnderTest);
		ReflectionHelper.setValueOfField("myBBBusFileWriter", new BBBusFileWriterStub(), BBBusController.class, classUnderTest);
		ReflectionHelper.setValueOfField("myBBBusUIRef", new BBBusUIStub(false), BBBusController.class, classUnderTest);
		
		classUnderTest.processAllAtt(null);
		
		assertTrue("No error message is logged ", VectorAppender.hasMessage(Level.ERROR));	
		
	}
	
	
	/**
	 * Covers processAllAtt when parsing succeeds but the later lookup of GUI services throws.
	 */
	public void testProcessAllAttSuccessSavefailure() {
        GetDataResFlag = 1;

	    // The INFO entry the assertion finds can come from getDataResReference itself under flag
	    // 1, while flag 2 here makes getEMUIControllerInstance throw.
	    GetEMUIControllerFlag = 2;
		
		ReflectionHelper.setValueOfField("myBBBusModelRef", new BBBusModelStub(), BBBusController.class, classUnderTest);
		ReflectionHelper.setValueOfField("myBBBusFileWriter", new BBBusFileWriterStub(), BBBusController.class, classUnderTest);
		ReflectionHelper.setValueOfField("myBBBusUIRef", new BBBusUIStub(false), BBBusController.class, classUnderTest);
		classUnderTest.processAllAtt(null);
		
		assertTrue("No info message is logged ", VectorAppender.hasMessage(Level.INFO));	
		
	}
		
		
	/**
	 * This method tests init method when state is LOCALLY_ONLINE
	 */

	public void testInitEMStateOnline() {
		
		// init is expected to keep the UI reference when the state is LOCALLY_ONLINE.
		ReflectionHelper.setValueOfField("myBBBusUIRef", new BBBusUIStub(false), BBBusController.class, classUnderTest);

		try {
			classUnderTest.init(EMState.LOCALLY_ONLINE,null);
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			fail("EMException " + e1.getMessage());
		}
		
		BBBusUI myBBBusUI = null;
		try {
			// Reads the private field back to confirm that init left it set.
			myBBBusUI = (BBBusUI) ReflectionHelper.getFieldValue("myBBBusUIRef", classUnderTest, BBBusController.class);
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchFieldException " + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException " + e.getMessage());
		}
		
		assertNotNull("UI is set to null", myBBBusUI);
		
	}

	/**
	 * This method tests init method when state is not recognized, hence closing
	 * the UI
	 */

	public void testInitEMStateOffline() {
		
		// For a state other than online, init is expected to clear the UI. The UI, model
		// controller, UI handler and model are all stubs first, and their dispose and
		// listener-removal methods do nothing.
		ReflectionHelper.setValueOfField("myBBBusUIRef", new BBBusUIStub(false), BBBusController.class, classUnderTest);
		ReflectionHelper.setValueOfField("myBSModelController", new BaseStationModelControllerStub(), BBBusController.class, classUnderTest);
		ReflectionHelper.setValueOfField("myBBBusUIHandlerRef", new BBBusUIHandlerStub(null, new BBBusModelStub()), BBBusController.class, classUnderTest);
		ReflectionHelper.setValueOfField("myBBBusModelRef", new BBBusModelStub(), BBBusController.class, classUnderTest);
		
		try {
			// ATTEMPTING_LOCAL_CONNECTION is the non-online state used here; afterwards the UI
			// field must be null.
			classUnderTest.init(EMState.ATTEMPTING_LOCAL_CONNECTION,null);
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			fail("EMException " + e1.getMessage());
		}
		
		
		BBBusUI myBBBusUI = null;
		try {
			myBBBusUI = (BBBusUI) ReflectionHelper.getFieldValue("myBBBusUIRef", classUnderTest, BBBusController.class);
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchFieldException " + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException " + e.getMessage());
		}
		
		assertNull("UI is not set to null", myBBBusUI);		
	}

	
	
	/**
	 * This method tests launchUI method when a reference to it is already there
	 */
	public void testLaunchUISuccessDeveloperVersion() {
		
        // Flag 1 gives launchUI a model-controller stub whose add-listener methods do nothing;
        // IsDeveloperVersion 1 makes getEMVersion report RND_VERSION.
        GetBSModelControllerFlag = 1;  
        IsDeveloperVersion = 1;    
        // A UI already exists, so this covers launching when the reference is present; launchUI
        // gets a null menu item.
        setValueOfField("myBBBusUIRef",new BBBusUIStub(true));        
        classUnderTest.launchUI(null);
        
		BBBusUI myBBBusUI = null;
		try {
			myBBBusUI = (BBBusUI) ReflectionHelper.getFieldValue("myBBBusUIRef", classUnderTest, BBBusController.class);
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchFieldException " + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException " + e.getMessage());
		}
		
		assertNotNull("UI is null", myBBBusUI);
		
	}
		
	/**
	 * This method tests launchUI method when a reference to it is already there
	 */
	public void testLaunchUISuccessCustomerVersion() {

		// Same path as the developer case, except that getEMVersion now returns CUSTOMER_VERSION.
		GetBSModelControllerFlag = 1;
		IsDeveloperVersion = 2;
		setValueOfField("myBBBusUIRef",new BBBusUIStub(true));
		classUnderTest.launchUI(null);
		
		BBBusUI myBBBusUI = null;
		try {
			myBBBusUI = (BBBusUI) ReflectionHelper.getFieldValue("myBBBusUIRef", classUnderTest, BBBusController.class);
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchFieldException " + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException " + e.getMessage());
		}
		
		assertNotNull("UI is null", myBBBusUI);
		
	}
	
	/**
	 * Covers launchUI when the model controller cannot be obtained.
	 */
	public void testLaunchUIFailure() {

	    // Flag 2 makes getBSModelControllerReference throw EMException; no UI is injected, and the
	    // test expects the field to stay null and an ERROR entry to be logged.
	    GetBSModelControllerFlag = 2;
		
		classUnderTest.launchUI(null);
			
		BBBusUI myBBBusUI = null;
		try {
			myBBBusUI = (BBBusUI) ReflectionHelper.getFieldValue("myBBBusUIRef", classUnderTest, BBBusController.class);
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchFieldException " + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException " + e.getMessage());
		}
		
		assertNull("UI is not null", myBBBusUI);
		assertTrue("No error message is logged ", VectorAppender.hasMessage(Level.ERROR));
		
	}

		
	/**
	 * This method tests showF1Help() method
	 */
	public void testShowF1HelpSuccess() {
		
		// The listener stub's help logs the INFO entry the assertion detects; its controller and
		// UI arguments are null because that override uses neither.
		ReflectionHelper.setValueOfField("myBBBusUIListenerRef", new BBBusUIListenerStub(null, null), BBBusController.class, classUnderTest);
		classUnderTest.showF1Help();
		assertTrue("No info message is logged ", VectorAppender.hasMessage(Level.INFO));
	}
	
	/**
	 * Covers showF1Help without the listener stub.
	 */
	public void testShowF1HelpFailure() {
		
		// The listener field keeps whatever the constructor left in it, so the stub's help
		// override is not involved here.
		classUnderTest.showF1Help();
		assertTrue("No info message is logged ", VectorAppender.hasMessage(Level.INFO));
		
	}
	
	
	/**
	 * This method tests PrintAtt method in success scenario with print dialog
	 * SUCCESS
	 */
	public void testPrintAttSuccessPrintDialogTrue() {
		
		
		// Flag 1 gives the model a one-element key-attribute list built from BBBusKeyAttInfoStub,
		// so printAtt has data; getPrinterInstance still returns null.
		GetBBBusKeyAttInfoListFlag = 1;
		
		ReflectionHelper.setValueOfField("myBBBusModelRef", new BBBusModelStub(), BBBusController.class, classUnderTest);
		classUnderTest.printAtt();
		// Success here is judged by the absence of any INFO entry.
		assertFalse("Info message is logged for not printing", VectorAppender
				.hasMessage(Level.INFO));
		
	}

	
	
	/**
	 * This method tests PrintAtt method in success scenario with print dialog
	 * CANCEL
	 */
	public void testPrintAttSuccessPrintDialogFalse() {
		
		
		// The flag stays -1, so the model stub returns null for the key-attribute list, and the
		// test expects an INFO entry.
		ReflectionHelper.setValueOfField("myBBBusModelRef", new BBBusModelStub(), BBBusController.class, classUnderTest);
		classUnderTest.printAtt();
		assertTrue("No Info message is logged ", VectorAppender
				.hasMessage(Level.INFO));
		
	}


	/**
	 * This method tests PrintAtt method in failure scenario with empty key att database
	 */
	public void testPrintAttFailureErrorPopupSuccess() {
		
		// The key-attribute list is null again, and this test expects an ERROR entry;
		// ShowErrorPopupSuccess stays -1, so showErrorPopup returns quietly.
		ReflectionHelper.setValueOfField("myBBBusModelRef", new BBBusModelStub(), BBBusController.class, classUnderTest);
		classUnderTest.printAtt();
		assertTrue("No error message is logged ", VectorAppender
				.hasMessage(Level.ERROR));
		
	}


	/**
	 * This method tests PrintAtt method in failure scenario with empty key att
	 * database and instance showErrorPopup() also failed
	 */
	public void testPrintAttFailureErrorPopupFailure() {
		
		// Flag 2 makes showErrorPopup throw EMException as well, and an ERROR entry is still
		// expected.
		ShowErrorPopupSuccess = 2;
		
		ReflectionHelper.setValueOfField("myBBBusModelRef", new BBBusModelStub(), BBBusController.class, classUnderTest);
		classUnderTest.printAtt();
		assertTrue("No error message is logged ", VectorAppender
				.hasMessage(Level.ERROR));
		
	}

	/**
	 * This method tests getBBBusFileSaveDetails method
	 * CASE:  path already has txt as extension
	 */
	public void testGetBBBusFileSaveDetailsForPathAlreadyEndWithTXT() {
		
		// All five flags line up for the .txt case: a GUI services stub, a file chooser stub, a
		// TXT filter description, APPROVE_OPTION from the dialog, and a selected file whose path
		// is BBBus.txt.
		GetEMUIControllerFlag = 1;
		GetEMFileChooserFlag = 1;
		FileFilterDescriptionFlag = 1;
		FileChooserApproveFlag = 1;
		filePathFlag = 1;

		Method mt = null;

		try {
			Class[] argTypes = new Class[0];
			Object[] mtArgTypes = new Object[0];
			// getBBBusFileSaveDetails takes no arguments, so empty type and argument arrays are
			// used, and the method is reached through ReflectionHelper.
			mt = ReflectionHelper.getMethod("getBBBusFileSaveDetails",
					argTypes, BBBusController.class);
			// The only check is a non-null result; any exception from the lookup or the invocation
			// fails the test.
			BBBusFileSaveDetails bbBusFileSaveDetails = (BBBusFileSaveDetails) ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);
			assertNotNull("BBBusFileSaveDetails returned is not null", bbBusFileSaveDetails);
			
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("An Exception raised" + e.getMessage());
		}
		
	}
	
	/**
	 * This method tests getBBBusFileSaveDetails method
	 * CASE:  path already has csv as extension
	 */
	public void testGetBBBusFileSaveDetailsForPathAlreadyEndWithCSV() {
		
		// CSV variant: the filter description and path flags are both 2, giving a CSV description
		// and BBBus.csv.
		GetEMUIControllerFlag = 1;
		GetEMFileChooserFlag = 1;
		FileFilterDescriptionFlag = 2;
		FileChooserApproveFlag = 1;
		filePathFlag = 2;

		Method mt = null;

		try {
			Class[] argTypes = new Class[0];
			Object[] mtArgTypes = new Object[0];
			mt = ReflectionHelper.getMethod("getBBBusFileSaveDetails",
					argTypes, BBBusController.class);
			BBBusFileSaveDetails bbBusFileSaveDetails = (BBBusFileSaveDetails) ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);
			assertNotNull("BBBusFileSaveDetails returned is not null", bbBusFileSaveDetails);
			
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("An Exception raised" + e.getMessage());
		}
		
	}
	
	/**
	 * This method tests getBBBusFileSaveDetails method
	 * CASE:  path already has xml as extension
	 */
	public void testGetBBBusFileSaveDetailsForPathAlreadyEndWithXML() {
		
		// XML variant: the filter description and path flags are both 3, giving an XML description
		// and BBBus.xml.
		GetEMUIControllerFlag = 1;
		GetEMFileChooserFlag = 1;
		FileFilterDescriptionFlag = 3;
		FileChooserApproveFlag = 1;
		filePathFlag = 3;

		Method mt = null;

		try {
			Class[] argTypes = new Class[0];
			Object[] mtArgTypes = new Object[0];
			mt = ReflectionHelper.getMethod("getBBBusFileSaveDetails",
					argTypes, BBBusController.class);
			BBBusFileSaveDetails bbBusFileSaveDetails = (BBBusFileSaveDetails) ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);
			assertNotNull("BBBusFileSaveDetails returned is not null", bbBusFileSaveDetails);
			
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("An Exception raised" + e.getMessage());
		}
		
	}
	
	/**
	 * This method tests getBBBusFileSaveDetails method
	 * CASE:  file type is other than the required
	 */
	public void testGetBBBusFileSaveDetailsForNoFileOptionMatch() {
		
		// With the description and path flags at -1, the filter's description and the path are
		// both empty, so neither names TXT, CSV or XML. The dialog is still approved and a
		// non-null result is still required.
		GetEMUIControllerFlag = 1;
		GetEMFileChooserFlag = 1;
		FileFilterDescriptionFlag = -1;
		FileChooserApproveFlag = 1;
		filePathFlag = -1;

		Method mt = null;

		try {
			Class[] argTypes = new Class[0];
			Object[] mtArgTypes = new Object[0];
			mt = ReflectionHelper.getMethod("getBBBusFileSaveDetails",
					argTypes, BBBusController.class);
			BBBusFileSaveDetails bbBusFileSaveDetails = (BBBusFileSaveDetails) ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);
			assertNotNull("BBBusFileSaveDetails returned is not null", bbBusFileSaveDetails);
			
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("An Exception raised" + e.getMessage());
		}
		
	}
	
	
	/**
	 * This class stubs the methods of BBBusControllerBuilderInterface
	 * 
	 * 
	 */
	private class BBBusControllerBuilderStub implements
			BBBusController.BBBusControllerBuilderInterface {

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.nokia.ebts.eem.application.bbbus.controller.BBBusController.
		 * BBBusControllerBuilderInterface#cancelTimer(int)
		 */
		public void cancelTimer(int timerId) throws EMException {

		}

		/**
		 * Wraps the given UI and model in a BBBusUIHandlerStub, which only forwards them to
		 * BBBusUIHandler's constructor.
		 */
		public BBBusUIHandler getBBBusUIHandlerRef(BBBusUI myUIRef,
				BBBusModel myModelRef) {
			return new BBBusUIHandlerStub(myUIRef, myModelRef);
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.nokia.ebts.eem.application.bbbus.controller.BBBusController.
		 * BBBusControllerBuilderInterface#getBBBusUIReference(boolean)
		 */
		public BBBusUI getBBBusUIReference(boolean isDevVersion) {
			// Each call builds a new UI stub, passing the version flag straight through.
			return new BBBusUIStub(isDevVersion);
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.nokia.ebts.eem.application.bbbus.controller.BBBusController.
		 * BBBusControllerBuilderInterface#getBSModelControllerReference()
		 */
		public AppNotificationServicesInterface getBSModelControllerReference() throws EMException {
			if (1 == GetBSModelControllerFlag) {
				EMLogger
						.logInfo("BaseStationModelController fetched successfully");
				return new BaseStationModelControllerStub();

			} else if (2 == GetBSModelControllerFlag) {
			
				// Reached in testLaunchUIFailure, which then expects the UI field to stay null.
				throw new EMException(); //when BaseStationModelControllerStub() creation or object returning fails
			
			} else {
				return null;
			}
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.nokia.ebts.eem.application.bbbus.controller.BBBusController.
		 * BBBusControllerBuilderInterface#getDataCmdReference(byte)
		 */
		public GetDataCmd getDataCmdReference(byte commandMode) {
			// The commandMode argument is ignored and the stub is built with mode 0; an
			// EMException from the GetDataCmd constructor fails the running test through
			// Assert.fail.
			GetDataCmd getDataCmd = null;
			try {
				getDataCmd = new GetDataCmdStub((byte) 0);
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				Assert.fail("EMException " + e.getMessage());
			}
			return getDataCmd;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.nokia.ebts.eem.application.bbbus.controller.BBBusController.
		 * BBBusControllerBuilderInterface#getDataResReference(byte[])
		 */
		public GetDataRes getDataResReference(byte[] responseMsgBytes) throws EMException {
			
			if ( 1 == GetDataResFlag ) {
			    EMLogger.logInfo("GetDataRes created Successfully");
			    return new GetDataResStub(null);
			   
			} else if ( 2 == GetDataResFlag ) {
				throw new EMException();
			} else {
				// The default also returns a stub, so tests that never set the flag still receive
				// a response object.
				return new GetDataResStub(null);
			}
			
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.nokia.ebts.eem.application.bbbus.controller.BBBusController.
		 * BBBusControllerBuilderInterface#getEMAppCommandSenderReference()
		 */
		public EMAppCommandSender getEMAppCommandSenderReference() {
			// Each call returns a new sender stub, whose behaviour comes from
			// CommandSenderExceptionFlag at send time.
			return new EMAppCommandSenderStub();
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.nokia.ebts.eem.application.bbbus.controller.BBBusController.
		 * BBBusControllerBuilderInterface#getEMAppResponseProcessorReference()
		 */
		public EMAppResponseProcessor getEMAppResponseProcessorReference() {
			return null;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.nokia.ebts.eem.application.bbbus.controller.BBBusController.
		 * BBBusControllerBuilderInterface#getMessage(com.nokia.ebts.eem.common
		 * .constants.ResourceBundleType)
		 */
		public String getMessage(ResourceBundleType errorMsg) {
			// Every resource-bundle lookup yields the same fixed text, whichever message is
			// requested.
			final String dummy = "dummy";
			return dummy;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.nokia.ebts.eem.application.bbbus.controller.BBBusController.
		 * BBBusControllerBuilderInterface#scheduleTimer(com.nokia.ebts.eem.
		 * common.controller.TimeOutHandlerInterface, int)
		 */
		public int scheduleTimer(TimeOutHandlerInterface handlerRef,
				int timerValueMS) throws EMException {
			
			// Shares CommandSenderExceptionFlag with the sender stub, so flag 2 makes scheduling
			// and sending fail together; otherwise the timer id is 0.
			if (1 == CommandSenderExceptionFlag)
				return 0;
			else if (2 == CommandSenderExceptionFlag)
				throw new EMException();
			else
				return 0;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.nokia.ebts.eem.application.bbbus.controller.BBBusController.
		 * BBBusControllerBuilderInterface#generateFileName(java.lang.String,
		 * java.lang.String)
		 */
		public String generateFileName(String title, String bcfIdHexStr) {
			// Returns a fixed name whatever title and id are passed.
			return "BCFID_33_220082009_0117";
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.nokia.ebts.eem.application.bbbus.controller.BBBusController.
		 * BBBusControllerBuilderInterface#getBcfId()
		 */
		public String getBcfId() {
			return null;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.nokia.ebts.eem.application.bbbus.controller.BBBusController.
		 * BBBusControllerBuilderInterface#getCommonFileFilter(java.lang.String[],
		 * java.lang.String)
		 */
		public CommonFileFilter getCommonFileFilter(String[] f,
				String description) {
			// A real CommonFileFilter is built rather than a stub, so the filters the controller
			// creates are genuine instances.
			return new CommonFileFilter(f, description);
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.nokia.ebts.eem.application.bbbus.controller.BBBusController.
		 * BBBusControllerBuilderInterface#getController
		 * (com.nokia.ebts.eem.common.controller.ControllerId)
		 */
		public ControllerInterface getController(ControllerId ctrlId) throws EMException {
			return null;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.nokia.ebts.eem.application.bbbus.controller.BBBusController.
		 * BBBusControllerBuilderInterface#getEMFileChooser()
		 */
		public EMFileChooser getEMFileChooser() {
			if (1 == GetEMFileChooserFlag) {
				return new EMFileChooserStub();
			}
			else {
				return null;
			}
			
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.nokia.ebts.eem.application.bbbus.controller.BBBusController.
		 * BBBusControllerBuilderInterface#getEMUIControllerInstance()
		 */
		public GUIServicesInterface getEMUIControllerInstance() throws EMException {
			if (1 == GetEMUIControllerFlag) {
				return new EMUIControllerStub();
			}
			else if (2 == GetEMUIControllerFlag) {
				throw new EMException("emExcetion");
			} 
			else {
				return null;
			}
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.nokia.ebts.eem.application.bbbus.controller.BBBusController.
		 * BBBusControllerBuilderInterface#getFileInstance(java.lang.String)
		 */
		public File getFileInstance(String path) {
			// Returns null for any path, so the controller gets no File object from the builder.
			return null;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.nokia.ebts.eem.application.bbbus.controller.BBBusController.
		 * BBBusControllerBuilderInterface#getBBBusFileWriterRef()
		 */
		public BBBusFileWriter getBBBusFileWriterRef() {
			return new BBBusFileWriterStub();
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.nokia.ebts.eem.application.bbbus.controller.BBBusController.
		 * BBBusControllerBuilderInterface#getFileSaveDetailsRef()
		 */
		public BBBusFileSaveDetails getFileSaveDetailsRef() {
			
			// By default each call yields a fresh BBBusFileSaveDetails.
			if (nullFileSaveDetailsRef)
				return null;
			else
				return new BBBusFileSaveDetails();
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.nokia.ebts.eem.application.bbbus.controller.BBBusController.
		 * BBBusControllerBuilderInterface#getEMVersion()
		 */
		public EMVersionConstants getEMVersion() {
			if (1 == IsDeveloperVersion)
				return EMVersionConstants.RND_VERSION;
			else if (2 == IsDeveloperVersion)
				return EMVersionConstants.CUSTOMER_VERSION;
			else
				return null;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.nokia.ebts.eem.application.bbbus.controller.BBBusController.
		 * BBBusControllerBuilderInterface#showErrorPopup(java.lang.String,
		 * java.lang.String, java.lang.String)
		 */
		public void showErrorPopup(String errorTitle, String errorMsg,
				String errorSolution) throws EMException {
			
			if (1 == ShowErrorPopupSuccess) {
				return;
			} else if (2 == ShowErrorPopupSuccess) {
				throw new EMException();
			} else {
				return;
			}
		}

		/**
		 * A new model stub per call; tests that need a particular model inject one into
		 * myBBBusModelRef instead.
		 */
		public BBBusModel getBBBusModelReference() {		
			return new BBBusModelStub();
		}

		public BBBusUIListener getBBBusUIListenerRef(BBBusController ctrl,
				BBBusUI uiRef) {
			// Passes the controller and UI through unchanged to the listener stub.
			return new BBBusUIListenerStub(ctrl,uiRef);
		}

		public Printer getPrinterInstance() {
			// No printer is supplied to printAtt.
			return null;
		}

        public ControllerInterface getEventControllerInstance()
                throws EMException {
            // Returns a new instance of the same event-log stub class that
            // testProcessAllAttSuccess injects into theEventController.
            return new ApplicationEventLogInterfaceStub();
        }

	}

	/**
	 * Stub class for GetDataCmd
	 * 
	 * 
	 */
	private class GetDataCmdStub extends GetDataCmd {

		/**
		 * Only forwards the mode to GetDataCmd's constructor, which is declared to throw
		 * EMException.
		 */
		public GetDataCmdStub(byte commandMode) throws EMException {
			super(commandMode);
		}

		
		 /**
		 * Stubbed; returns no command bytes.
		 */
		@Override
		public byte[] getCommandByte() {
			return null;
		}
	
		@Override
		public byte getCommandId() {
			// Paired with the null command bytes above; the id is fixed at 0.
			return 0;
		}

	}

	/**
	 * Stub class for GetDataRes
	 * 
	 * 
	 */
	private class GetDataResStub extends GetDataRes {


		public GetDataResStub(byte[] dataResMsg) throws EMException {
			// The response bytes go to GetDataRes's constructor, and every builder call here
			// passes null.
			super(dataResMsg);
			
		}

	
		/**
		 * Both attribute lists come back null, so code reading them after a successful parse sees
		 * no key or non-key attributes.
		 */
		@Override
		public ArrayList<BBBusKeyAtt> getBBBusKeyAttList() {
			return null;
		}

		public ArrayList<BBBusNonKeyAtt> getBBBusNonKeyAttList() {
			return null;
		}

	}

	/**
	 * Stub class for EMAppCommandSender
	 * 
	 * 
	 */
	private class EMAppCommandSenderStub extends EMAppCommandSender {


		/**
		 * Sets up nothing beyond the superclass's no-argument constructor; all behaviour lives in
		 * the override below.
		 */
		public EMAppCommandSenderStub() {
		}


		/**
		 * Stubbed method for prepareCommandParametersAndSendToBTS
		 */
		@Override
		public short prepareCommandParametersAndSendToBTS(byte[] commandByte, byte commandId, ResponseProcessor ref, PackageIdTSC pkg) throws EMException {	
			
			// Only flag 1 logs the INFO line that testSendGetDataCmdSuccess checks for; the
			// default also returns 0 but logs nothing.
			if (1 == CommandSenderExceptionFlag) {
				EMLogger.logInfo("Command sent to BTS Successfully");
				return 0;
			} else if (2 == CommandSenderExceptionFlag) {
				throw new EMException();
			}
			else {
				return 0;
			}
		}

	}

	/**
	 * Stub class for BaseStationModelController
	 * 
	 * 
	 */
	private class BaseStationModelControllerStub implements
			AppNotificationServicesInterface {

		/**
		 * Stubbed method for addAlarmNotificationListener()
		 */
		public void addAlarmNotificationListener(AlarmNotificationInterface uiHandlerObj) {
		}
		
		/**
		 * Like the other listener methods of this stub, it does nothing, so registering and
		 * removing listeners leaves no trace to assert on.
		 */
		public void addGenericNotificationListener(
				GenericNotificationInterface uiHandlerObj) {

		}

		/**
		 * Stubbed method for addObjectNotificationListener()
		 */
		public void addObjectNotificationListener(ObjectNotificationInterface uiHandlerObj) {
		}
		
		/**
		 * Stubbed method for removeAlarmNotificationListener(). Does not do any action set as empty
		 */
		@Override
		public void removeAlarmNotificationListener(
				AlarmNotificationInterface uiHandlerObj) {
			
		}

		public void removeGenericNotificationListener(
				GenericNotificationInterface uiHandlerObj) {
			
		}

		/**
		 * Stubbed method for removeObjectNotificationListener(). Does not do any action set as empty
		 */
		@Override
		public void removeObjectNotificationListener(
				ObjectNotificationInterface uiHandlerObj) {
			
		}

	}

	/**
	 * Stub class for BBBusModel
	 * 
	 * 
	 */
	private class BBBusModelStub extends BBBusModel {

		/**
		 * Ignores both lists, so calls to it leave the model untouched.
		 */
		public void updateModel(ArrayList<BBBusKeyAtt> keyAttList, ArrayList<BBBusNonKeyAtt> nonKeyAttList) {
		}

		@Override
		public ArrayList<BBBusKeyAttInfo> getBBBusKeyAttInfoList() {
            if(1 == GetBBBusKeyAttInfoListFlag){
                ArrayList<BBBusKeyAttInfo> myArrayList = new ArrayList<BBBusKeyAttInfo>();
                // The single entry is a BBBusKeyAttInfoStub, whose device IDs and Ethernet status
                // all read as the same fixed text.
                BBBusKeyAttInfo myBBBusKeyAttInfo = new BBBusKeyAttInfoStub();
                myArrayList.add(myBBBusKeyAttInfo);
                return myArrayList;
            } else {
                return null;
            }
		}

		/**
		 * Registering a UI handler does nothing.
		 */
		@Override
		public void addNotificationListener(BBBusUINotificationInterface myUIhandler) {	
		}

	}

	
	
	/**
	 * Stub class for BBBusUI
	 * 
	 * 
	 */
	private class BBBusUIStub extends BBBusUI {
		/**
		 * The version flag is passed to BBBusUI's constructor unchanged.
		 */
		public BBBusUIStub(boolean isDevloperVersion){
			super(isDevloperVersion);
		}
		
		/**
		 * The save callbacks and dispose are empty, so controller calls on the UI have no visible
		 * effect.
		 */
		public void saveAllCompleted() {
		}
		
        public void saveAllOngoing() {
        }

		public void dispose() {
		}

		/**
		 * Listener registration is ignored.
		 */
		public void registerListeners(ActionListener listener) {
		}
	}

	/**
	 * Stub class for BBBusFileWriter
	 * 
	 * 
	 */
	private class BBBusFileWriterStub extends BBBusFileWriter {


		/**
		 * Neither save method writes anything, so save paths run without touching the file system.
		 */
		@Override
		public void saveToFile(
				ArrayList<BBBusKeyAttInfo> keyAttInfoListForFile,
				ArrayList<BBBusNonKeyAtt> nonKeyAttListForFile, BBBusFileSaveDetails fileSaveDetails) {
		}
		@Override
		public void saveKey(
				ArrayList<BBBusKeyAttInfo> keyAttInfoListForFile,
				BBBusFileSaveDetails fileSaveDetails) {
		}


	}
	
	
	/**
	 * Stub class for BBBusUIHandler
	 * 
	 * 
	 */
	private class BBBusUIHandlerStub extends BBBusUIHandler {


		/**
		 * Forwards both references; getBBBusUIHandlerRef passes its arguments unchanged, while
		 * testInitEMStateOffline passes a null UI.
		 */
		public BBBusUIHandlerStub(BBBusUI myUIRef,
				BBBusModelNotificationService myModelRef) {
			super(myUIRef, myModelRef);

		}

	}

	/**
	 * Stub class for BBBusUIListener
	 * 
	 * 
	 */
	private class BBBusUIListenerStub extends BBBusUIListener {

		/**
		 * Forwards to BBBusUIListener's constructor; the tests here pass null for both arguments.
		 */
		public BBBusUIListenerStub(BBBusController ctrl, BBBusUI uiRef) {
			super(ctrl, uiRef);

		}

		/**
		 * Replaces the help action with an INFO log line, which testShowF1HelpSuccess looks for.
		 */
		public void help() {
			EMLogger.logInfo("Invoking Help");
		}


	}
	
	/**
	 * Stub class for EMUIController
	 * 
	 * 
	 */
	private class EMUIControllerStub implements GUIServicesInterface {
	
		/**
		 * Every getter returns null and every setter does nothing, so a controller using these GUI
		 * services gets no save path, connection mode, state or frame.
		 */
		public String getDefaultSavePath() {
			return null;
		}

	
		public BTSParamInfoInterface getBTSParamInfoInterface() {
			return null;
		}

	
		public ConnectionModeType getConnectionMode() {
			return null;
		}

	
		public EMState getConnectionStatus() {
			return null;
		}

	
		public EMFrame getEMUIReference() {
			return null;
		}

	
		public void resetBTSConfigUploadStatus() {

		}

	
		public void restoreBaseStationView() {

		}

	
		public void setBTSConfigUploadStatus() {

		}

	
		public void setDefaultSavePath(String savePath) {

		}

	
		public void setLastUserActionStatus(String cmdName, BTSObject btsObj) {

		}

	
		public void setMenuEnable(MenuItemIdTSC menuId, boolean enable) {

		}

	
		public void setMenuItemsState(ArrayList menuIdList,
				boolean isEnable) {

		}

	
		public void showEventsView(EMPanel eventPanel) {

		}

	
		public void showProperties(EMPanel logicalUI) {

		}

	
		public void suspendControllers() {

		}

		/**
		 * This and setExternalConnectionInterfaceStatus only log method entry and exit.
		 */
		public void changeMenuStateOnVLANState_ME(int vlanStatus) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
		}

		public void setExternalConnectionInterfaceStatus(boolean enable) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			
		}

		public void enableCablingButtons() {
		}

        public void setEmIdleSessionParams() {
        }

	}
	
	/**
	 * Stub class for EMFileChooser
	 * 
	 * 
	 */
	private class EMFileChooserStub extends EMFileChooser {
	
		/**
		 * The setters for directory, file, mode, filter and title are empty, so whatever the
		 * controller configures has no effect on the getters below.
		 */
		@Override
		public void setCurrentDirectory(File dir) {

		}

		@Override
		public void setSelectedFile(File file) {

		}

		@Override
		public void setFileSelectionMode(int mode) {

		}

		@Override
		public void setFileFilter(FileFilter filter) {

		}

		@Override
		public void setDialogTitle(String dialogTitle) {

		}

		/**
		 * No dialog is shown; the parent is ignored and the result comes from
		 * FileChooserApproveFlag alone.
		 */
		@Override
		public int showSaveDialog(Component parent) {
			if ( 1 == FileChooserApproveFlag) {
				return EMFileChooser.APPROVE_OPTION;
			} else if (2 == FileChooserApproveFlag) {
				return EMFileChooser.CANCEL_OPTION;
			} else {
				return EMFileChooser.APPROVE_OPTION;
			}
		}

		@Override
		public File getSelectedFile() {
			// Each call returns a new FileStub, whose path comes from filePathFlag rather than
			// from the constructor argument.
			return new FileStub("");

		}

		@Override
		public FileFilter getFileFilter() {
			// Each call returns a new FileFilterStub described by FileFilterDescriptionFlag,
			// regardless of any filter set earlier.
			return new FileFilterStub();

		}

	}
	
	/**
	 * Stub class for File
	 * 
	 * 
	 */
	private class FileStub extends File {


		public FileStub(String pathname) {
			super(pathname);
		}
	
		/**
		 * Only getPath is overridden; for example, filePathFlag 3 gives BBBus.xml, while -1 leaves
		 * the empty initial value.
		 */
		@Override
		public String getPath() {
			String path = "";

			if (filePathFlag == 1) {
				path = "BBBus.txt";
			}
			if (filePathFlag == 2) {
				path = "BBBus.csv";
			}
			if (filePathFlag == 3) {
				path = "BBBus.xml";
			}
			
			return path;
		}

	}
	
	/**
	 * Stub class for FileFilter
	 * 
	 * 
	 */
	private class FileFilterStub extends FileFilter {
	
		/**
		 * Accepts no file, since only the description matters to these tests.
		 */
		@Override
		public boolean accept(File pathName) {
			return false;
		}

	
		@Override
		public String getDescription() {
			if (1 == FileFilterDescriptionFlag) {
				return "TXT Files (.txt)";
			} else if (2 == FileFilterDescriptionFlag) {
				return "CSV Files (.csv)";
			} else if (3 == FileFilterDescriptionFlag) {
				return "XML Files (.xml)";
			}
			return "";
		}
	}
	
	/**
	 * Sets the value of a member field of the class under test via reflection
	 * @param field
	 */
	private void setValueOfField(String field, Object value) {
		// Uses the controller's runtime class, so getDeclaredField finds only fields declared
		// directly on it; setAccessible allows private fields to be written.
		Class ctrlClass = classUnderTest.getClass();
		try {
			Field fieldToSet = ctrlClass.getDeclaredField(field);
			fieldToSet.setAccessible(true);
			fieldToSet.set(classUnderTest, value);	
			
		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Security Exception thrown " + e.getMessage());
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Such field does not exist " + e.getMessage());
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Argument is Illegal " + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal Access Exception " + e.getMessage());
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown Exception occured " + e.getMessage());
		}
	}	
	
	/**
	 * Key-attribute stub whose three getters return the same fixed text; BBBusModelStub puts one
	 * into the list it returns for flag 1.
	 */
	public class BBBusKeyAttInfoStub extends BBBusKeyAttInfo {
		
		public String getFromDeviceID(){ return "value";}
		public String getToDeviceID(){return "value";}	
		public String getEthernetStatus(){return "value";}
	}
	
	/**
	 * Satisfies both the event-log and controller interfaces with empty methods and null or false
	 * results, so it can be injected into theEventController or returned by
	 * getEventControllerInstance.
	 */
	public class ApplicationEventLogInterfaceStub implements ApplicationEventLogInterface, ControllerInterface {

        public void addEvent(Event event) throws EMException {
            
        }

        public void doPrintAsText() {
            
        }

        public void doSave() {
            
        }

        public void invokeEventPopup(JComponent[] compRef) {
            
        }

        public void saveEventLogId(String eventFileName) throws EMException {
            
        }

        public void setbEventOpt(boolean mybEventOpt ) {
        }

        /**
         * The disposal result, controller id and state transition are all null, and both launchUI
         * overloads return null.
         */
        public EMGeneralConstants disposeController() {
            return null;
        }

        public ControllerId getControllerID() {
            return null;
        }

        public void init(EMState currState, BTSParamInfoInterface btsInfo)
                throws EMException {
            
        }

        public boolean isBlockingAllowed() {
            return false;
        }

        public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
            return null;
        }

        public JComponent[] launchUI(MenuItemIdTSC menu) {
            return null;
        }

        public JComponent[] launchUI(MenuItemIdTSC menu, LaunchContext context) {
            return null;
        }

        public void setState(EMState newState) {
            
        }

        public void showF1Help() {
            
        }

        public void suspendController() {
            
        }
	    
	}

}
