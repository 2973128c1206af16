/*
 * Exercises WizardController's restore, cancel, screen-selection, popup and button-text logic.
 * Most tests invoke its private methods through ReflectionHelper and read its private fields back.
 * setUp builds the controller around WizardBuilderStub, which hands out TestController,
 * TestWizardController, WizardUIStub, NavigationTreeHandlerStub and the other inner stubs, and
 * puts SCFHandlingInterfaceStub into the controller repository before init runs. Test-class fields
 * work in both directions: myExceptionFlag, myDataValid, validFlag, myPIUTypeChange and
 * screenNameType steer what the stubs answer, while myMenuItemIDTSC, myContext, myMessage,
 * myEMState and myFunctionCalled record what the controller asked of them. Each test sets its
 * steering fields first, then invokes, then asserts on the recorded ones.
 */
package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelControlBuilder;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.interfaces.SCFNotificationInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.util.FileUploadType;
import com.nokia.ebts.eem.commissioning.util.PopupContext;
import com.nokia.ebts.eem.commissioning.util.PopupInfo;
import com.nokia.ebts.eem.commissioning.util.PopupTriggerType;
import com.nokia.ebts.eem.commissioning.util.SCFNotSentPopup;
import com.nokia.ebts.eem.common.btsdata.BBBusKeyAtt;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.CompositeCellStatusEnum;
import com.nokia.ebts.eem.common.btsdata.ECxx;
import com.nokia.ebts.eem.common.btsdata.ERxx;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.constants.ConnectionModeType;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.CreateControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.confdata.model.BSCLicenceData;
import com.nokia.ebts.eem.licensing.control.DisposeLicensingListeners;
import com.nokia.ebts.eem.licensing.interfaces.TRSLicensingInterface;
import com.nokia.ebts.eem.licensing.model.LicenceFactoryRegisterInterface;
import com.nokia.ebts.eem.licensing.model.LicensingDataQueryInterace;
import com.nokia.ebts.eem.licensing.model.LicensingResponseProcessorInterface;
import com.nokia.ebts.eem.licensing.model.LicensingTriggerInteface;
import com.nokia.ebts.eem.licensing.model.RegisterForModelNotification;
import com.nokia.ebts.eem.licensing.model.ViolationStatus;
import com.nokia.ebts.eem.licensing.util.FeatureName;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.licensing.view.LicensingListener;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Antennamo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BBUmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ECxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ERxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EXxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMPRFmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PassiveUnitmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RETmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFVermo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCTPmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SSEPlaneMO;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.WLCELmo;
import com.nokia.ebts.eem.scfhandling.scfutil.CablingModel;
import com.nokia.ebts.eem.scfhandling.scfutil.CommissioningState;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.RFCablingSourceType;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFDataModelComparator;
import com.nokia.ebts.eem.tests.testsmain.TRXData;
import com.nokia.ebts.eem.tests.testsmain.TRXModuleData;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import junit.framework.Assert;
import junit.framework.JUnit4TestAdapter;
import junit.framework.Test;

import org.apache.logging.log4j.Level;
import org.junit.Ignore;

/**
 * The class <code>WizardControllerTest</code> contains tests for the class
 * <code>{@link WizardController}</code>.
 * 
 * 
 */
public class WizardControllerTest extends EMTest {
	/**
	 * Get a suite from this class by annotating JUnit3.
	 * 
	 * @return
	 *         test suite
	 */
	public static junit.framework.Test suite() {
		// JUnit4TestAdapter lets a runner that looks for a static suite() method run this whole
		// class as a single Test.
		return new JUnit4TestAdapter(WizardControllerTest.class);
	}

	/**
	 * The class under test.
	 * 
	 */
	private WizardController classUnderTest = null;

	/**
	 * Wizard builder stub reference
	 * 
	 */
	private WizardBuilderStub myWizardBuilderStub = null;

	/**
	 * Menu item id which is passed to the function under test.
	 * 
	 */
	private MenuItemIdTSC myMenuItemIDTSC = null;

	/**
	 * Launch context which is passed to the function under test.
	 * 
	 */
	private LaunchContext myContext = null;

	/**
	 * Three stubs write this flag. TestController.restoreBaseStationView and
	 * TestWizardController.launchWizardUI set it to true, and
	 * WizardUIStub.setPlatySendSCFButtonState copies its argument into it. An assertion therefore
	 * sees whatever the last of these calls wrote, and a true value alone does not tell which stub
	 * ran.
	 */
	private boolean myFunctionCalled = false;

	/**
	 * When true, both getAppMainRef stubs throw EMException with message Exception, and
	 * TestWizardController.launchWizardUI throws EMException with message Test exception. One flag
	 * therefore turns on all three failure paths at once.
	 */
	private boolean myExceptionFlag = false;

	/**
	 * WizardUIStub returns this field both as the commission button and as the
	 * return-to-transmission button. Text written through either getter lands on this one object,
	 * so the text assertions cannot tell the two buttons apart.
	 */
	private EMButton myTestButton = null;

	private EMHelpButton myTestHelpButton = null;

	/**
	 * Receives the state passed to TestWizardController.setConnectionState; setUp and tearDown
	 * reset it to null.
	 */
	private EMState myEMState = null;

	/**
	 * Selects what WizardTreeObjectStub.getNodeName returns. A value of 1 gives TRANSMISSION and 2
	 * gives COMM_PROGRESS; any other value, including the default 0, gives null. Neither setUp nor
	 * tearDown resets it.
	 */
	private int screenNameType;

	/**
	 * SCFDataModelComparatorStub.isPIUTypeChanged returns exactly this value. setUp and tearDown
	 * do not reset it, so each test that reaches that check sets it explicitly, as both
	 * AskForConfirmationIncaseOfReset tests do.
	 */
	private boolean myPIUTypeChange = false;

	/**
	 * Captures popup text. showConfirmationPopup stores its desc argument and showErrorPopup
	 * stores its alertTitle argument, in both the builder stub and the comparator stub. A later
	 * popup overwrites an earlier one, so only the last text reaches the assertions.
	 */
	private String myMessage = null;

	/**
	 * TestWizardController.isDataValid returns this value unchanged for every screen and wizard
	 * mode.
	 */
	private boolean myDataValid = false;

	/**
	 * WizardBuilderStub.isSCFValid returns this value unchanged. Only its initializer and the two
	 * launchSCFPreview tests assign it; setUp and tearDown leave it alone.
	 */
	private boolean validFlag = false;

	/**
	 * Perform pre-test initialization. Create the instance that has to be tested.
	 * 
	 * @throws Exception
	 *             If
	 *             initialization fails.
	 */
	@Override
	protected void setUp() throws Exception {
		super.setUp();

		// The repository first creates the SCF handling controller, and registerToCtrlRepository
		// then writes over its controller table so that lookups under that id get
		// SCFHandlingInterfaceStub. An EMException from create is only logged, and setUp continues
		// with that registration skipped.
		try {
			ControllerRepository.getCreateControllerInstance().create(ControllerId.SCFHANDLING_CONTROLLER_ID);
			final ControllerInterface ctrlInterface2 = new SCFHandlingInterfaceStub();
			registerToCtrlRepository(ControllerId.SCFHANDLING_CONTROLLER_ID, ctrlInterface2);
		} catch (final EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}

		// The first WizardController, built from a null ControllerRepository.ControllerKey, exists
		// only to be the enclosing instance of the inner WizardBuilderStub. The controller under
		// test is the second one, built from that stub, so the builder's own enclosing instance is
		// not classUnderTest.
		ControllerRepository.ControllerKey key = null;
		classUnderTest = new WizardController(key);
		myWizardBuilderStub = new WizardBuilderStub(classUnderTest);
		classUnderTest = new WizardController(myWizardBuilderStub);
		// registerToCtrlRepository installs a fresh one-entry table on each call. After this
		// licensing registration the table holds only SCFHandlingInterfaceStub under the licensing
		// id, and the SCF handling entry made above is gone. The stub also implements
		// TRSLicensingInterface, which lets it stand in for the licensing controller.
		ControllerRepository.getCreateControllerInstance().create(ControllerId.LICENSING_CONTROLLER_ID);
		final ControllerInterface ctrlInterface = new SCFHandlingInterfaceStub();
		registerToCtrlRepository(ControllerId.LICENSING_CONTROLLER_ID, ctrlInterface);
		// init runs only after the builder stub and the repository entries are in place.
		// BTSParamInfoInterfaceStub reports the ME launching mode.
		classUnderTest.init(EMState.LOCALLY_ONLINE, new BTSParamInfoInterfaceStub());
		myMenuItemIDTSC = null;
		myContext = null;
		myFunctionCalled = false;
		myExceptionFlag = false;
		// The button references are taken fresh on each setUp because WizardUIStub hands out these
		// fields rather than buttons of its own.
		myTestButton = EMButton.getInstance();
		myTestHelpButton = EMHelpButton.getInstance();
		myEMState = null;
		myMessage = null;
		myDataValid = false;
		// Sets the instance-factory platform to ME after everything above is built.
		// testCancelRestoreViewForLaunchedContext switches it to GF mid-test, and if that test
		// stops early, this call puts ME back before the next test.
		InstanceCreator.setPlatform("ME");
	}

	/**
	 * Perform post-test clean up.
	 *
	 * @throws Exception
	 *             If cleanup fails.
	 */
	@Override
	protected void tearDown() throws Exception {
		// Clears the references and recorded values. screenNameType, myPIUTypeChange and validFlag
		// keep their values, and the repository table and instance-factory platform set in setUp
		// are not touched.
		myWizardBuilderStub = null;
		classUnderTest = null;
		myMenuItemIDTSC = null;
		myContext = null;
		myFunctionCalled = false;
		myExceptionFlag = false;
		myTestButton = null;
		myTestHelpButton = null;
		myEMState = null;
		myMessage = null;
		myDataValid = false;
	}

	/**
	 * 
	 * This function tests restoreViewForLaunchedContext() function of WizardController
	 * Positive Test: when launchContextFromUndoComm is set
	 * Expected result: MenuItemIDTSC set as TRANSMISSION_VIEW, launch context set as
	 * UNDO_COMMISSIONING_DONE, context launchedFromContext and
	 * launchContextFromUndoComm are set to null
	 */
	public void testRestoreViewForLaunchedContextTransmission() {
		// launchUI runs before the fields are forced, so whatever it leaves in
		// launchContextFromUndoComm, launchedFromContext and myEMState is overwritten by the three
		// calls that follow.
		classUnderTest.launchUI(MenuItemIdTSC.TRANSMISSION, LaunchContext.TRANSMISSION);
		setValueOfField("launchContextFromUndoComm", LaunchContext.UNDO_COMMISSIONING_DONE);
		setValueOfField("launchedFromContext", LaunchContext.TRANSMISSION);
		setValueOfField("myEMState", EMState.LOCALLY_ONLINE);
		try {
			Method m = null;
			Object retVal = null;
			final String methodUnderTest = "restoreViewForLaunchedContext";
			// The method is private, so it is looked up by name with an empty parameter-type array
			// on WizardController and invoked reflectively. Its result is not checked; the test
			// reads the effects from the stub-written fields instead.
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, WizardController.class);
			retVal = ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest);
		} catch (final NoSuchMethodException e) {
			// Any reflective failure fails the test, and so does any exception the method itself
			// throws, which arrives wrapped as InvocationTargetException. A renamed private
			// method, or one whose parameter types changed, shows up here as
			// NoSuchMethodException.
			fail("Method not found in class under test: " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final IllegalAccessException e) {
			fail("Illegal access raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final InvocationTargetException e) {
			fail("Target could not be invoked" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final SecurityException e) {
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final IllegalArgumentException e) {
			fail("Argument is Illegal " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final Exception e) {
			final StackTraceElement[] testCT = e.getStackTrace();
			fail("Unknown Exception occured " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// Only TestController.launchUI(MenuItemIdTSC, LaunchContext) writes myMenuItemIDTSC and
		// myContext. These checks therefore pass only if some call reached a TestController from
		// the builder stub with TRANSMISSION_VIEW and the undo context UNDO_COMMISSIONING_DONE.
		assertEquals("MenuItemIDTSC not set as expected", MenuItemIdTSC.TRANSMISSION_VIEW, myMenuItemIDTSC);
		assertEquals("Launch context not set as expected", LaunchContext.UNDO_COMMISSIONING_DONE, myContext);
		try {
			// Both context fields are read back reflectively; null in each shows that the restore
			// cleared them after use.
			Object context = ReflectionHelper.getFieldValue("launchedFromContext", classUnderTest, WizardController.class);
			assertNull(context);
			context = ReflectionHelper.getFieldValue("launchContextFromUndoComm", classUnderTest, WizardController.class);
			assertNull(context);
		} catch (final NoSuchFieldException e) {
			fail("Field not found" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final IllegalAccessException e) {
			fail("Field not accessible" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * This function tests restoreViewForLaunchedContext() function of WizardController
	 * Positive Test: when launchedFromContext is set
	 * Expected result: restoreBaseStationView() is called
	 */
	public void testRestoreViewForLaunchedContextNonTransmission() {
		// Only launchedFromContext is forced here. launchContextFromUndoComm keeps whatever value
		// construction and init in setUp gave it.
		setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_CANCEL);
		try {
			Method m = null;
			Object retVal = null;
			final String methodUnderTest = "restoreViewForLaunchedContext";
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, WizardController.class);
			retVal = ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest);
		} catch (final NoSuchMethodException e) {
			fail("Method not found in class under test: " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final IllegalAccessException e) {
			fail("Illegal access raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final InvocationTargetException e) {
			fail("Target could not be invoked" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final SecurityException e) {
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final IllegalArgumentException e) {
			fail("Argument is Illegal " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final Exception e) {
			final StackTraceElement[] testCT = e.getStackTrace();
			fail("Unknown Exception occured " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// Checked at once through this class's boolean overload of
		// assertEquals.
		assertEquals("restoreBaseStationView function not called", true, myFunctionCalled);
	}

	/**
	 * This function tests restoreViewForLaunchedContext() function of WizardController
	 * Negative Test: when getAppMainRef() throws Exception
	 * Expected result: error will be logged
	 */
	public void testRestoreViewForLaunchedContextException() {
		// The field setup matches the transmission restore test. With myExceptionFlag true,
		// however, any call the restore makes to getAppMainRef throws EMException with message
		// Exception, and launchWizardUI would throw as well.
		setValueOfField("launchedFromContext", LaunchContext.TRANSMISSION);
		setValueOfField("launchContextFromUndoComm", LaunchContext.UNDO_COMMISSIONING_DONE);
		myExceptionFlag = true;
		try {
			Method m = null;
			Object retVal = null;
			final String methodUnderTest = "restoreViewForLaunchedContext";
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, WizardController.class);
			retVal = ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest);
		} catch (final NoSuchMethodException e) {
			fail("Method not found in class under test: " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final IllegalAccessException e) {
			fail("Illegal access raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final InvocationTargetException e) {
			// The cause text "Exception" is the message given to the EMException in
			// WizardBuilderStub.getAppMainRef; changing either breaks this match. Through the
			// two-String overload the check runs at once.
			assertEquals("Expected exception not thrown", "message =null, cause =com.nokia.ebts.eem.common.exception.EMException: Exception, cause_message =Exception", e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final SecurityException e) {
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final IllegalArgumentException e) {
			fail("Argument is Illegal " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final Exception e) {
			final StackTraceElement[] testCT = e.getStackTrace();
			fail("Unknown Exception occured " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * 
	 * This function tests setCommissionBTSBtnText() function of WizardController
	 * Negative Test: text is null
	 * Expected result: Error is logged
	 */
	public void testSetCommissionBTSBtnTextNull() {
		// Clears the captured log events first, so the ERROR check below sees only what this
		// invocation logs.
		VectorAppender.clearAppender();
		try {
			Method m = null;
			Object retVal = null;
			final String methodUnderTest = "setCommissionBTSBtnText";
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { String.class }, WizardController.class);
			// The argument array holds a single null element, so the method receives one String
			// argument whose value is null.
			retVal = ReflectionHelper.invokeMethod(m, new Object[] { null }, classUnderTest);
		} catch (final NoSuchMethodException e) {
			fail("Method not found in class under test: " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final IllegalAccessException e) {
			fail("Illegal access raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final InvocationTargetException e) {
			fail("Target could not be invoked" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final SecurityException e) {
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final IllegalArgumentException e) {
			fail("Argument is Illegal " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final Exception e) {
			final StackTraceElement[] testCT = e.getStackTrace();
			fail("Unknown Exception occured " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// VectorAppender holds the log events since the clear above. The call itself must not
		// throw, so an ERROR-level entry is the only evidence that the null text was rejected.
		assertTrue(VectorAppender.hasMessage(Level.ERROR));
	}

	/**
	 * 
	 * This function tests setCommissionBTSBtnText() function of WizardController
	 * Postive Test: text is not null. UI controller is not null
	 * Expected result: Button text set
	 */
	@Ignore
	public void testSetCommissionBTSBtnTextUINotNull() {
		// No controller method runs here, so the assertion sees only the text myTestButton had
		// when EMButton.getInstance handed it out in setUp.
		assertEquals("Button text not set as expected", "Test Text", myTestButton.getText());
	}

	/**
	 * 
	 * This function tests setReturnToTransmissionBtnText() function of WizardController
	 * Test: text is "Test Text"
	 * Expected result: errors are looked up in the log
	 */
	public void testSetReturnToTransmissionBtnTextNull() {
		VectorAppender.clearAppender();
		try {
			Method m = null;
			Object retVal = null;
			final String methodUnderTest = "setReturnToTransmissionBtnText";
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { String.class }, WizardController.class);
			// Despite the test's name, the text passed is the non-null Test Text. The test fails
			// only if the lookup or the call throws.
			retVal = ReflectionHelper.invokeMethod(m, new Object[] { "Test Text" }, classUnderTest);
		} catch (final NoSuchMethodException e) {
			fail("Method not found in class under test: " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final IllegalAccessException e) {
			fail("Illegal access raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final InvocationTargetException e) {
			fail("Target could not be invoked" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final SecurityException e) {
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final IllegalArgumentException e) {
			fail("Argument is Illegal " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final Exception e) {
			final StackTraceElement[] testCT = e.getStackTrace();
			fail("Unknown Exception occured " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		VectorAppender.hasMessage(Level.ERROR);
	}

	/**
	 * 
	 * This function tests setReturnToTransmissionBtnText() function of WizardController
	 * Postive Test: text is not null
	 * Expected result: Button text set
	 */
	@org.junit.Test
	@Ignore
	public void testSetReturnToTransmissionBtnText() {
		// Reads myTestButton without first invoking setReturnToTransmissionBtnText.
		assertEquals("Button text not set as expected", "Test Text", myTestButton.getText());
	}

	/**
	 * 
	 * This function tests getPseudowireTunnelReconfDesc() function of WizardController
	 * Positive Test: ALL_ETHERNET_INTERFACE_OUTOFUSE = true and current state is remotely online
	 * Expected result: returns the ALL_ETHERNET_INTERFACE_OUTOFUSE message
	 */
	public void testGetPseudowireTunnelReconfDescAllEthernetInterfaceOutOfUse() {
		// The expected strings in these tests are the key names that WizardBuilderStub.getMessage
		// returns, so each assertion shows which ResourceBundleType the method chose. The remotely
		// online state is forced for the first three flag cases.
		setValueOfField("myCurrentEmState", EMState.REMOTELY_ONLINE);
		Object retVal = null;
		try {
			Method m = null;
			final String methodUnderTest = "getPseudowireTunnelReconfDesc";
			// The tests map the four boolean positions to outcomes. First true gives the
			// all-interfaces-out-of-use text, second true the carrying-tunnel-out-of-use text,
			// third true the tunnel-not-detected text, and fourth true the monitoring-destination
			// text. The parameter types are primitive boolean.class to match the method's
			// signature.
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { boolean.class, boolean.class, boolean.class, boolean.class }, WizardController.class);
			retVal = ReflectionHelper.invokeMethod(m, new Object[] { true, false, false, false }, classUnderTest);
		} catch (final NoSuchMethodException e) {
			fail("Method not found in class under test: " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final IllegalAccessException e) {
			fail("Illegal access raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final InvocationTargetException e) {
			fail("Target could not be invoked" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final SecurityException e) {
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final IllegalArgumentException e) {
			fail("Argument is Illegal " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final Exception e) {
			final StackTraceElement[] testCT = e.getStackTrace();
			fail("Unknown Exception occured " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// Worked case: with arguments true, false, false, false while remotely online, the result
		// must be ALL_ETHERNET_INTERFACE_OUTOFUSE. That is the text getMessage returns only for
		// the ALL_ETHERNET_INTERFACE_OUTOFUSE key, and it is compared through this class's
		// two-String overload.
		assertEquals("Return value not valid", "ALL_ETHERNET_INTERFACE_OUTOFUSE", (String) retVal);
	}

	/**
	 * 
	 * This function tests getPseudowireTunnelReconfDesc() function of WizardController
	 * Positive Test: ALL_ETHERNET_INTERFACE_OUTOFUSE = false and isEthernetInterfaceCarryingPseudoWireTunnelOutofUse = true and current state is remotely online
	 * Expected result: returns the ETHERNET_INTERFACE_CARRYING_PSEUDOWIRE_TUNNEL_OUTOFUSE message
	 */
	public void testGetPseudowireTunnelReconfDescEthInterfaceCarryingPWTunnelOutOfUse() {
		setValueOfField("myCurrentEmState", EMState.REMOTELY_ONLINE);
		Object retVal = null;
		try {
			Method m = null;
			final String methodUnderTest = "getPseudowireTunnelReconfDesc";
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { boolean.class, boolean.class, boolean.class, boolean.class }, WizardController.class);
			// Only the second flag is true.
			retVal = ReflectionHelper.invokeMethod(m, new Object[] { false, true, false, false }, classUnderTest);
		} catch (final NoSuchMethodException e) {
			fail("Method not found in class under test: " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final IllegalAccessException e) {
			fail("Illegal access raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final InvocationTargetException e) {
			fail("Target could not be invoked" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final SecurityException e) {
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final IllegalArgumentException e) {
			fail("Argument is Illegal " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final Exception e) {
			final StackTraceElement[] testCT = e.getStackTrace();
			fail("Unknown Exception occured " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertEquals("Return value not valid", "ETHERNET_INTERFACE_CARRYING_PSEUDOWIRE_TUNNEL_OUTOFUSE", (String) retVal);
	}

	/**
	 * 
	 * This function tests getPseudowireTunnelReconfDesc() function of WizardController
	 * Negative Test: isPseudowireTunnelNotDetected = true and current state is remotely online
	 * Expected result: returns the ANY_ETHERNET_INTERFACE_OUTOFUSE_AND_PSEUDOWIRE_TUNNEL_NOT_DETECTED message
	 */
	public void testGetPseudowireTunnelReconfDescPWTunnelNotDetected() {
		setValueOfField("myCurrentEmState", EMState.REMOTELY_ONLINE);
		Object retVal = null;
		try {
			Method m = null;
			final String methodUnderTest = "getPseudowireTunnelReconfDesc";
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { boolean.class, boolean.class, boolean.class, boolean.class }, WizardController.class);
			// Only the third flag is true. The test is called negative, yet a description is still
			// expected.
			retVal = ReflectionHelper.invokeMethod(m, new Object[] { false, false, true, false }, classUnderTest);
		} catch (final NoSuchMethodException e) {
			fail("Method not found in class under test: " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final IllegalAccessException e) {
			fail("Illegal access raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final InvocationTargetException e) {
			fail("Target could not be invoked" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final SecurityException e) {
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final IllegalArgumentException e) {
			fail("Argument is Illegal " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final Exception e) {
			final StackTraceElement[] testCT = e.getStackTrace();
			fail("Unknown Exception occured " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertEquals("Return value not valid", "ANY_ETHERNET_INTERFACE_OUTOFUSE_AND_PSEUDOWIRE_TUNNEL_NOT_DETECTED", (String) retVal);
	}

	/**
	 * 
	 * This function tests getPseudowireTunnelReconfDesc() function of WizardController
	 * Positive Test: ALL_ETHERNET_INTERFACE_OUTOFUSE = false and isEthernetInterfaceCarryingPseudoWireTunnelOutofUse
	 * = false and isPseudowireTunnelNotDetected = false and
	 * isEthernetInterfaceCarryingPseudoWireTunnelMonitorDestination = true
	 * Expected result: returns the
	 * ETHERNET_INTERFACE_CARRYING_PSEUDOWIRE_TUNNEL_IS_MONITORING_DEST message
	 */
	public void testGetPseudowireTunnelReconfDescEthInterfaceCarryingPWTunnelMonitorDestination() {
		// myCurrentEmState is not forced here, so the controller keeps whatever value construction
		// and init in setUp left in it.
		Object retVal = null;
		try {
			Method m = null;
			final String methodUnderTest = "getPseudowireTunnelReconfDesc";
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { boolean.class, boolean.class, boolean.class, boolean.class }, WizardController.class);
			retVal = ReflectionHelper.invokeMethod(m, new Object[] { false, false, false, true }, classUnderTest);
		} catch (final NoSuchMethodException e) {
			fail("Method not found in class under test: " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final IllegalAccessException e) {
			fail("Illegal access raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final InvocationTargetException e) {
			fail("Target could not be invoked" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final SecurityException e) {
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final IllegalArgumentException e) {
			fail("Argument is Illegal " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final Exception e) {
			final StackTraceElement[] testCT = e.getStackTrace();
			fail("Unknown Exception occured " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertEquals("Return value not valid", "ETHERNET_INTERFACE_CARRYING_PSEUDOWIRE_TUNNEL_IS_MONITORING_DEST", (String) retVal);
	}

	/**
	 * 
	 * This function tests getPseudowireTunnelReconfDesc() function of WizardController
	 * Postive Test: ALL_ETHERNET_INTERFACE_OUTOFUSE = false and isEthernetInterfaceCarryingPseudoWireTunnelOutofUse
	 * = false and isPseudowireTunnelNotDetected = false and
	 * isEthernetInterfaceCarryingPseudoWireTunnelMonitorDestination = false
	 * Expected result: returns ""
	 */
	public void testGetPseudowireTunnelReconfDescAllFalse() {
		Object retVal = null;
		try {
			Method m = null;
			final String methodUnderTest = "getPseudowireTunnelReconfDesc";
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { boolean.class, boolean.class, boolean.class, boolean.class }, WizardController.class);
			// All four flags are false.
			retVal = ReflectionHelper.invokeMethod(m, new Object[] { false, false, false, false }, classUnderTest);
		} catch (final NoSuchMethodException e) {
			fail("Method not found in class under test: " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final IllegalAccessException e) {
			fail("Illegal access raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final InvocationTargetException e) {
			fail("Target could not be invoked" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final SecurityException e) {
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final IllegalArgumentException e) {
			fail("Argument is Illegal " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final Exception e) {
			final StackTraceElement[] testCT = e.getStackTrace();
			fail("Unknown Exception occured " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// getMessage also returns an empty string for any key it does not map, so this equality
		// holds both when no description is chosen and when an unmapped key is looked up.
		assertEquals("Return value not valid", "", (String) retVal);
	}

	/**
	 * 
	 * This function tests actionPerformedCancelButton() function of WizardController
	 * Positive Test1: when current screen type is GOAL_SELECTION
	 * Expected result: launchContextFromUndoComm = UNDO_COMMISSIONING_CANCEL
	 */
	public void testActionPerformedCancelButtonGoalSelectionCurrentScreen() {
		// Both fields are forced before the call: GOAL_SELECTION as the current screen, and a
		// TestWizardController whose popup context, mode and option getters return null, null and
		// 0.
		setValueOfField("myCurrentScreenType", ScreenNameType.GOAL_SELECTION);
		setValueOfField("myCurrentUIController", new TestWizardController());
		Object retVal = null;
		try {
			Method m = null;
			final String methodUnderTest = "actionPerformedCancelButton";
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, WizardController.class);
			retVal = ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest);
		} catch (final NoSuchMethodException e) {
			fail("Method not found in class under test: " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final IllegalAccessException e) {
			fail("Illegal access raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final InvocationTargetException e) {
			fail("Target could not be invoked" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final SecurityException e) {
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final IllegalArgumentException e) {
			fail("Argument is Illegal " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final Exception e) {
			final StackTraceElement[] testCT = e.getStackTrace();
			fail("Unknown Exception occured " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		try {
			final Object context = ReflectionHelper.getFieldValue("launchContextFromUndoComm", classUnderTest, WizardController.class);
			// LaunchContext fits neither of this class's assertEquals overloads, so this
			// comparison resolves to the inherited Object overload.
			assertEquals("Launch context not set correctly", LaunchContext.UNDO_COMMISSIONING_CANCEL, (LaunchContext) context);
		} catch (final NoSuchFieldException e) {
			fail("Field not found" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final IllegalAccessException e) {
			fail("Field not accessible" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * This function tests updateScreenSelection() function of WizardController
	 * Positive Test: current screen is TRANSMISSION
	 * Expected result: launchedFromContext and launchContextFromUndoComm set to null
	 */
	public void testUpdateScreenSelectionTransmissionCurrentScreen() {
		// launchUI runs first. Then launchContextFromUndoComm is forced, and screenNameType 1
		// makes WizardTreeObjectStub report TRANSMISSION as the selected node.
		classUnderTest.launchUI(MenuItemIdTSC.TRANSMISSION, LaunchContext.TRANSMISSION);
		setValueOfField("launchContextFromUndoComm", LaunchContext.UNDO_COMMISSIONING_DONE);
		screenNameType = 1;
		// ScreenInformationDataStub reports isPartOfTree as false.
		setValueOfField("myCurrentScreenInfo", new ScreenInformationDataStub());
		setValueOfField("myCurrentUIController", new TestWizardController());
		// A freshly built JTree has no selection, so getSelectionPath gives null.
		// NavigationTreeHandlerStub.selectPath ignores its argument anyway and returns a new
		// WizardTreeObjectStub.
		classUnderTest.updateScreenSelection(new JTree().getSelectionPath());
		try {
			Object context = ReflectionHelper.getFieldValue("launchedFromContext", classUnderTest, WizardController.class);
			assertEquals("launchedFromContext not reset", null, (LaunchContext) context);
			context = ReflectionHelper.getFieldValue("launchContextFromUndoComm", classUnderTest, WizardController.class);
			assertEquals("launchContextFromUndoComm not reset", null, (LaunchContext) context);
		} catch (final NoSuchFieldException e) {
			fail("Field not found" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final IllegalAccessException e) {
			fail("Field not accessible" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Placeholder for the exception path of updateScreenSelection() function of WizardController
	 */
	@Ignore
	public void testUpdateScreenSelectionTransmissionCurrentScreenException() {
		// Placeholder that always passes.
		assertTrue(true);
	}

	/**
	 * This function tests updateScreenSelection() function of WizardController
	 * Negative Test1: when current screen type is not TRANSMISSION
	 * Expected result: wizard UI is launched for the current screen
	 */
	public void testUpdateScreenSelectionNonTransmissionCurrentScreen() {
		classUnderTest.launchUI(MenuItemIdTSC.TRANSMISSION, LaunchContext.TRANSMISSION);
		setValueOfField("launchContextFromUndoComm", LaunchContext.UNDO_COMMISSIONING_DONE);
		// screenNameType 2 makes WizardTreeObjectStub report COMM_PROGRESS, so the selected screen
		// is not the transmission screen and the controller is expected to launch the wizard UI
		// for it.
		screenNameType = 2;
		setValueOfField("myCurrentScreenInfo", new ScreenInformationDataStub());
		setValueOfField("myCurrentUIController", new TestWizardController());
		VectorAppender.clearAppender();
		classUnderTest.updateScreenSelection(new JTree().getSelectionPath());
		// The expected log text embeds the wizard mode string read back from the controller after
		// the call, so it matches whatever mode the controller holds at that moment.
		VectorAppender.hasMessage("wizardmode sending in launchwizardui==" + classUnderTest.getWizardMode().getWizardModeString());
	}

	/**
	 * This function tests AskForConfirmationIncaseOfReset() function of WizardController
	 * Positive Test: isPIUTypeChanged = true and current state is locally online
	 * Expected result: returns true. executes confo msg for PIU Type changed
	 */
	public void testAskForConfirmationIncaseOfResetPiuTypeChanged() {
		// Three model fields are set, each to a separate model built by getscfdatamodel with SCF
		// major version 3 and PAoTDMMode.
		setValueOfField("myCurrentEmState", EMState.LOCALLY_ONLINE);
		setValueOfField("isSCFToBeSendAfterUndoComm", false);
		setValueOfField("myCurrentUIController", new TestWizardController());
		setValueOfField("unCommBTSSCFDataModel", getscfdatamodel());
		setValueOfField("myFallBackSCFDataModel", getscfdatamodel());
		final SCFDataModel temp = getscfdatamodel();
		// The working model also gets a Unitmo with one PlatformInterfaceSettingsItem and one
		// AbisTerminationmo, so code that walks these lists on the working model finds exactly one
		// entry in each.
		final Unitmo unitmo = new Unitmo();
		final ArrayList interfaceSettingItemList = new ArrayList<>();
		final PlatformInterfaceSettingsItem o = new PlatformInterfaceSettingsItem();
		interfaceSettingItemList.add(o);
		unitmo.setInterfaceSettingItemList(interfaceSettingItemList);
		temp.getMyTRScmData().setMyUnitmo(unitmo);
		final ArrayList abisList = new ArrayList<>();
		abisList.add(new AbisTerminationmo());
		temp.getMyTRScmData().setMyAbisTerminationList(abisList);
		setValueOfField("mySCFDataModel", temp);
		// With myPIUTypeChange true, SCFDataModelComparatorStub.isPIUTypeChanged returns true.
		// isAllEthernetInterfaceOutOfUse in that stub is also true, yet in the locally online
		// state the PIU-type message is the one expected.
		myPIUTypeChange = true;
		Object retVal = null;
		try {
			Method m = null;
			final String methodUnderTest = "AskForConfirmationIncaseOfReset";
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, WizardController.class);
			retVal = ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest);
		} catch (final NoSuchMethodException e) {
			fail("Method not found in class under test: " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final IllegalAccessException e) {
			fail("Illegal access raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final InvocationTargetException e) {
			fail("Target could not be invoked" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final SecurityException e) {
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final IllegalArgumentException e) {
			fail("Argument is Illegal " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final Exception e) {
			final StackTraceElement[] testCT = e.getStackTrace();
			fail("Unknown Exception occured " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// The method's boolean result comes back boxed from the reflective call, so this Boolean
		// comparison uses the inherited Object overload.
		assertEquals("Return value not as expected", Boolean.valueOf(true), (Boolean) retVal);
		// Worked value: getMessage returns key names, so the expected text is TRS_PIU_TYPE and a
		// space, followed by COMM_RECOMMISSION_WARNING_STR and COMM_RECOMMISSION_QUES joined with
		// no separator. myMessage holds this text if showConfirmationPopup stored it as desc or
		// showErrorPopup stored it as alertTitle.
		assertEquals("Warning message not correct", "TRS_PIU_TYPE " + "COMM_RECOMMISSION_WARNING_STR" + "COMM_RECOMMISSION_QUES", myMessage);
	}

	/**
	 * This function tests AskForConfirmationIncaseOfReset() function of WizardController
	 * Positive Test: isAllEthernetInterfaceOutOfUse = true and current state is remotely online
	 * Expected result: returns true. executes confo msg for all Ethernet interface OutOfUse
	 */
	public void testAskForConfirmationIncaseOfResetAllEthInterfaceOutOfUse() {
		// Uses the same models as the PIU test, but with the remotely online state forced.
		setValueOfField("myCurrentEmState", EMState.REMOTELY_ONLINE);
		setValueOfField("isSCFToBeSendAfterUndoComm", false);
		setValueOfField("myCurrentUIController", new TestWizardController());
		setValueOfField("unCommBTSSCFDataModel", getscfdatamodel());
		setValueOfField("myFallBackSCFDataModel", getscfdatamodel());
		final SCFDataModel temp = getscfdatamodel();
		final Unitmo unitmo = new Unitmo();
		final ArrayList interfaceSettingItemList = new ArrayList<>();
		final PlatformInterfaceSettingsItem o = new PlatformInterfaceSettingsItem();
		interfaceSettingItemList.add(o);
		unitmo.setInterfaceSettingItemList(interfaceSettingItemList);
		temp.getMyTRScmData().setMyUnitmo(unitmo);
		final ArrayList abisList = new ArrayList<>();
		abisList.add(new AbisTerminationmo());
		temp.getMyTRScmData().setMyAbisTerminationList(abisList);
		setValueOfField("mySCFDataModel", temp);
		// With isPIUTypeChanged now false, the comparator stub's fixed true from
		// isAllEthernetInterfaceOutOfUse is expected to produce the popup, whose text is the key
		// name ALL_ETHERNET_INTERFACE_OUTOFUSE.
		myPIUTypeChange = false;
		Object retVal = null;
		try {
			Method m = null;
			final String methodUnderTest = "AskForConfirmationIncaseOfReset";
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, WizardController.class);
			retVal = ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest);
		} catch (final NoSuchMethodException e) {
			fail("Method not found in class under test: " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final IllegalAccessException e) {
			fail("Illegal access raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final InvocationTargetException e) {
			fail("Target could not be invoked" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Security Exception thrown " + e.getMessage());
		} catch (final IllegalArgumentException e) {
			fail("Argument is Illegal " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final Exception e) {
			final StackTraceElement[] testCT = e.getStackTrace();
			fail("Unknown Exception occured " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertEquals("Warning message not correct", "ALL_ETHERNET_INTERFACE_OUTOFUSE", myMessage);
		assertEquals("Return value not as expected", Boolean.valueOf(true), (Boolean) retVal);
	}

	/**
	 * Placeholder for launchSCFPreview() function of WizardController when an error is present
	 */
	@Ignore
	public void testLaunchSCFPreviewErrorPresent() {
		// Placeholder that always passes.
		assertTrue(true);
	}

	/**
	 * This function tests launchSCFPreview() function of WizardController
	 * Positive Test: no ADV error present, current state is remotely online
	 * Expected result: Send SCF button is enabled
	 */
	@Ignore
	public void testLaunchSCFPreviewErrorNotPresentEMOnline() {
		// With myDataValid and validFlag true, TestWizardController.isDataValid and
		// WizardBuilderStub.isSCFValid both answer true. FILE_MODE in the remotely online state is
		// the case in which the Send SCF button is expected to be enabled.
		myDataValid = true;
		validFlag = true;
		classUnderTest.launchUI(MenuItemIdTSC.TRANSMISSION, LaunchContext.TRANSMISSION);
		setValueOfField("myWizardModeType", WizardModeType.FILE_MODE);
		setValueOfField("myCurrentEmState", EMState.REMOTELY_ONLINE);
		VectorAppender.clearAppender();
		Object retVal = null;
		try {
			Method m = null;
			final String methodUnderTest = "launchSCFPreview";
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, WizardController.class);
			retVal = ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest);
		} catch (final NoSuchMethodException e) {
			fail("Method not found in class under test: " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final IllegalAccessException e) {
			fail("Illegal access raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final InvocationTargetException e) {
			fail("Target could not be invoked" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final SecurityException e) {
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final IllegalArgumentException e) {
			fail("Argument is Illegal " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final Exception e) {
			final StackTraceElement[] testCT = e.getStackTrace();
			fail("Unknown Exception occured " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		VectorAppender.hasMessage("wizardmode sending in launchwizardui==" + classUnderTest.getWizardMode().getWizardModeString());
		// launchWizardUI may have set myFunctionCalled to true, or setPlatySendSCFButtonState may
		// have set it to the button state, so its final value depends on which of the two the
		// preview called last.
		assertEquals("myFunctionCalled value not set as expected", true, myFunctionCalled);
		VectorAppender.hasMessage("Enabling Send SCF button");
	}

	/**
	 * This function tests launchSCFPreview() function of WizardController
	 * Positive Test: no ADV error present, current state is offline
	 * Expected result: Send SCF button is disabled
	 */
	@Ignore
	public void testLaunchSCFPreviewErrorNotPresentEMOffline() {
		myDataValid = true;
		validFlag = true;
		classUnderTest.launchUI(MenuItemIdTSC.TRANSMISSION, LaunchContext.TRANSMISSION);
		setValueOfField("myWizardModeType", WizardModeType.FILE_MODE);
		// Offline variant of the previous test: the setup is the same, but the Send SCF button is
		// expected to be disabled.
		setValueOfField("myCurrentEmState", EMState.OFFLINE);
		VectorAppender.clearAppender();
		Object retVal = null;
		try {
			Method m = null;
			final String methodUnderTest = "launchSCFPreview";
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, WizardController.class);
			retVal = ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest);
		} catch (final NoSuchMethodException e) {
			fail("Method not found in class under test: " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final IllegalAccessException e) {
			fail("Illegal access raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final InvocationTargetException e) {
			fail("Target could not be invoked" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final SecurityException e) {
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final IllegalArgumentException e) {
			fail("Argument is Illegal " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final Exception e) {
			final StackTraceElement[] testCT = e.getStackTrace();
			fail("Unknown Exception occured " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		VectorAppender.hasMessage("wizardmode sending in launchwizardui==" + classUnderTest.getWizardMode().getWizardModeString());
		assertEquals("myFunctionCalled value not set as expected", true, myFunctionCalled);
		VectorAppender.hasMessage("disabling Send SCF button");
	}

	/**
	 * This function tests cancel() function of WizardController
	 * Positive Test: when launchContextFromUndoComm is set
	 * Expected result: MenuItemIDTSC set as TRANSMISSION_VIEW, launch context set as
	 * UNDO_COMMISSIONING_DONE, context launchedFromContext and
	 * launchContextFromUndoComm are set to null
	 */
	public void testCancelRestoreViewForLaunchedContext() {
		// The BaseStationModelController with the GF launching mode is built only for its
		// constructor's effects, since the instance is not kept. The platform is then switched to
		// GF for the rest of this test.
		final BaseStationModelControlBuilder builder = new BaseStationModelControlBuilder();
		new BaseStationModelController(builder, LaunchingModeBTSType.GF);
		InstanceCreator.setPlatform("GF");
		classUnderTest.launchUI(MenuItemIdTSC.TRANSMISSION_VIEW, LaunchContext.TRANSMISSION);
		setValueOfField("launchContextFromUndoComm", LaunchContext.UNDO_COMMISSIONING_DONE);
		setValueOfField("launchedFromContext", LaunchContext.TRANSMISSION);
		setValueOfField("myEMState", EMState.LOCALLY_ONLINE);
		// cancel is expected to end in the same restore as
		// testRestoreViewForLaunchedContextTransmission, so the same three fields are forced, plus
		// a TestWizardController as the current UI controller.
		setValueOfField("myCurrentUIController", new TestWizardController());
		try {
			Method m = null;
			Object retVal = null;
			final String methodUnderTest = "cancel";
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, WizardController.class);
			retVal = ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest);
		} catch (final NoSuchMethodException e) {
			fail("Method not found in class under test: " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final IllegalAccessException e) {
			fail("Illegal access raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final InvocationTargetException e) {
			fail("Target could not be invoked" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final SecurityException e) {
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final IllegalArgumentException e) {
			fail("Argument is Illegal " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final Exception e) {
			final StackTraceElement[] testCT = e.getStackTrace();
			fail("Unknown Exception occured " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertEquals("MenuItemIDTSC not set as expected", MenuItemIdTSC.TRANSMISSION_VIEW, myMenuItemIDTSC);
		assertEquals("Launch context not set as expected", LaunchContext.UNDO_COMMISSIONING_DONE, myContext);
		try {
			Object context = ReflectionHelper.getFieldValue("launchedFromContext", classUnderTest, WizardController.class);
			assertNull(context);
			context = ReflectionHelper.getFieldValue("launchContextFromUndoComm", classUnderTest, WizardController.class);
			assertNull(context);
		} catch (final NoSuchFieldException e) {
			fail("Field not found" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final IllegalAccessException e) {
			fail("Field not accessible" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// Runs only if every assertion above passed; otherwise the next setUp puts the platform
		// back to ME. removeRef is then called on the ObjectModel obtained through getReference.
		InstanceCreator.setPlatform("ME");
		final ObjectModel objmodel = ObjectModel.getReference();
		objmodel.removeRef();
	}

	/**
	 * This function checks the commission button of the UI
	 * Expected result: Commission btn is visible and has the commission text
	 */
	public void testSetButtonsVisibleCommissBTN() {
		// No controller method is called in this test. Both checks go through this class's
		// own overloads, and the expected text is the key name returned by the getMessage
		// stub.
		assertEquals("Button not set to visible", true, myTestButton.isVisible());
		assertEquals("Button text not correct", "COMM_WIZARD_COMM_BTS_BTN", myTestButton.getText());
	}

	/**
	 * Placeholder for setButtonsVisible() function of UI when Finish btn is present
	 */
	public void testSetButtonsVisibleReturnToTransmissionBTN() {
		// Placeholder that always passes.
		assertTrue(true);
	}

	/**
	 * Placeholder for handleFinishBtnEvent() function of UI
	 */
	@Ignore
	public void testHandleFinishBtnEvent() {
		// Placeholder that calls junit.framework.Assert directly and always passes.
		Assert.assertTrue(true);
	}

	/**
	 * <p>
	 * This method asserts message for Boolean value.
	 * </p>
	 *
	 * @param message
	 *            Message String.
	 * @param expected
	 *            Expected Boolean value.
	 * @param actual
	 *            Actual Boolean value.
	 */
	public static void assertEquals(final String message, final boolean expected, final boolean actual) {
		// Runs the check in the calling test's thread, so a mismatch fails the test. Every call
		// in this class with (String, boolean, boolean) arguments resolves here rather than to
		// the inherited assertion.
		Assert.assertEquals(message, expected, actual);
	}

	/**
	 * Same check for (String, String, String). Calls comparing two String values resolve here:
	 * the reconf description, popup message, button text and exception text checks. Calls with
	 * enum, Boolean or other object arguments use the inherited Object overload and fail at once.
	 */
	public static void assertEquals(final String message, final String expected, final String actual) {
		Assert.assertEquals(message, expected, actual);
	}

	/**
	 * This function helps in setting the field private fields of WizardController class
	 */
	private void setValueOfField(final String field, final Object value) {
		final Class ctrlClass = classUnderTest.getClass();
		try {
			// getDeclaredField searches only WizardController itself, not its superclasses, so
			// each name passed here must be declared in that class. Any other name fails the test
			// with a NoSuchFieldException message.
			final Field fieldToSet = ctrlClass.getDeclaredField(field);
			// setAccessible lifts the private-access check. Field.set unwraps boxed values such as
			// Boolean for primitive fields, while a value of the wrong type raises
			// IllegalArgumentException and fails the test.
			fieldToSet.setAccessible(true);
			fieldToSet.set(classUnderTest, value);
		} catch (final SecurityException e) {
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final NoSuchFieldException e) {
			fail("Such field does not exist " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final IllegalArgumentException e) {
			fail("Argument is Illegal " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final IllegalAccessException e) {
			fail("Illegal Access Exception " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final Exception e) {
			fail("Unknown Exception occured " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * WizardBuilder stub to override some functions of this class
	 * 
	 */
	protected class WizardBuilderStub extends WizardController.WizardBuilder{
		/**
		 * As an inner class of the test, this builder stub reads the test's flags at call time, so
		 * a flag changed mid-test changes its next answer. isSCFValid returns validFlag directly.
		 */
		@Override
		public boolean isSCFValid() {
			if (validFlag)
				return true;
			else
				return false;
		}

		public WizardBuilderStub(final WizardController wizardController) {
			// The qualified super call supplies wizardController as the enclosing instance that
			// the inner WizardController.WizardBuilder requires, and also passes it as the
			// constructor argument.
			wizardController.super(wizardController);
		}

		@Override
		public void deregisterAllControllers() {
			// as this function is not used so not implemented here intentionally
		}

		@Override
		public BTSModelInterface getBTSModelInterfaceReference() throws EMException {
			// Each call returns a new TestController. Separate calls share state only through the
			// test-class fields that TestController writes.
			return new TestController();
		}

		@Override
		public NavigationTreeHandler getNavigationTreeHandler(final WizardController curWizrController) {
			// Ignores its argument and builds the handler on classUnderTest as read at call time.
			// If this is called while the second WizardController in setUp is still being
			// constructed, that field still holds the first, key-built controller.
			return new NavigationTreeHandlerStub(classUnderTest);
		}

		@Override
		public ScreenInformationData getCurrentScreenInfo(final ScreenNameType screenName) throws EMException {
			return new ScreenInformationDataStub();
		}

		@Override
		public String showThreeBtnPopup(final String firstBtnName, final String secondBtnName, final String thirdBtnName, final String desc, final String heading) {
			// Returns the same fixed text for every set of button names and texts, and records
			// nothing.
			return "ThreeeBtnPopup";
		}

		@Override
		public PopupInfoFetcher getPopUpInfoFetcherInstance() {
			// Each fetch returns a new PopupInfoFetcherStub, which gives an SCFNotSentPopup for
			// any trigger.
			return new PopupInfoFetcherStub();
		}

		@Override
		public String showConfirmationPopup(final String alertTitle, final String yesBtnName, final String noBtnName, final String desc, final String dialogTitle) throws EMException {
			// Stores the description for the assertions and returns an empty string as the chosen
			// answer.
			myMessage = desc;
			return "";
		}

		@Override
		public void showErrorPopup(final String desc, final String alertTitle, final String dialogTitle) throws EMException {
			// Stores the alert title, not the description, in myMessage.
			myMessage = alertTitle;
		}

		@Override
		public ControllerInterface getAppMainRef() throws EMException {
			// Throws before any TestController is created, so while myExceptionFlag is true every
			// call fails with EMException carrying the message Exception.
			if (myExceptionFlag)
				throw new EMException("Exception");
			return new TestController();
		}

		@Override
		public WizardUIControllerInterface getUIControllerRef(final UIControllerIDType controllerID) {
			// Returns a new TestWizardController per call, whatever the id.
			return new TestWizardController();
		}

		@Override
		public String getMessage(final ResourceBundleType string) {
			// Maps ten ResourceBundleType keys to their own names, so tests can compare returned
			// or displayed text against readable key names; every other key yields an empty
			// string. A null key throws NullPointerException at the first equals call.
			String returnValue = "";
			if (string.equals(ResourceBundleType.ANY_ETHERNET_INTERFACE_OUTOFUSE_AND_PSEUDOWIRE_TUNNEL_NOT_DETECTED)) {
				returnValue = "ANY_ETHERNET_INTERFACE_OUTOFUSE_AND_PSEUDOWIRE_TUNNEL_NOT_DETECTED";
			}else if (string.equals(ResourceBundleType.ALL_ETHERNET_INTERFACE_OUTOFUSE)) {
				returnValue = "ALL_ETHERNET_INTERFACE_OUTOFUSE";
			}else if (string.equals(ResourceBundleType.ETHERNET_INTERFACE_CARRYING_PSEUDOWIRE_TUNNEL_OUTOFUSE)) {
				returnValue = "ETHERNET_INTERFACE_CARRYING_PSEUDOWIRE_TUNNEL_OUTOFUSE";
			}else if (string.equals(ResourceBundleType.ETHERNET_INTERFACE_CARRYING_PSEUDOWIRE_TUNNEL_IS_MONITORING_DEST)) {
				returnValue = "ETHERNET_INTERFACE_CARRYING_PSEUDOWIRE_TUNNEL_IS_MONITORING_DEST";
			}else if (string.equals(ResourceBundleType.TRS_PIU_TYPE)) {
				returnValue = "TRS_PIU_TYPE";
			}else if (string.equals(ResourceBundleType.COMM_RECOMMISSION_WARNING_STR)) {
				returnValue = "COMM_RECOMMISSION_WARNING_STR";
			}else if (string.equals(ResourceBundleType.COMM_RECOMMISSION_QUES)) {
				returnValue = "COMM_RECOMMISSION_QUES";
			}else if (string.equals(ResourceBundleType.COMM_WIZARD_COMM_BTS_BTN)) {
				returnValue = "COMM_WIZARD_COMM_BTS_BTN";
			}else if (string.equals(ResourceBundleType.COMM_WIZARD_BACK_BTN)) {
				returnValue = "COMM_WIZARD_BACK_BTN";
			}else if (string.equals(ResourceBundleType.COMM_WIZARD_FINISH_BTN)) {
				returnValue = "COMM_WIZARD_FINISH_BTN";
			}else {
				returnValue = "";
			}
			return returnValue;
		}

		@Override
		public String getSystemProperty(final String propertyKey) throws EMException {
			// Every property key yields the same Windows drive-root path.
			return "C:\\";
		}

		@Override
		public WizardUI getWizardUIInstance() {
			// Returns a new WizardUIStub per call; its initialize method does nothing.
			return new WizardUIStub();
		}

		@Override
		public JFrame getEMFrameRef() {
			// Creates a real JFrame on each call, which needs a display; in a headless JVM the
			// JFrame constructor throws HeadlessException.
			return new JFrame();
		}

		public SCFDataModelComparator getSCFDataModelComparator(final SCFVermo myscfvermo) {
			// Returns a new SCFDataModelComparatorStub for any version object.
			return new SCFDataModelComparatorStub();
		}

	}

	/**
	 * Replaces the wizard window. Its button getters return the test's button fields, and its Send
	 * SCF state setter records its argument in myFunctionCalled.
	 */
	protected class WizardUIStub extends WizardUI {

		@Override
		public void initialize() {
			// as this function is not used so not implemented here intentionally
		}

		@Override
		public EMButton getPlatySendSCFButton() {
			// Calls EMButton.getInstance on every call rather than returning a test field.
			return EMButton.getInstance();
		}

		@Override
		public EMButton getPlatyCommBTSBtn() {
			return myTestButton;
		}

		@Override
		public EMButton getPlatyReturnToTransmissionBtn() {
			return myTestButton;
		}

		@Override
		public EMHelpButton getPlatyBtnPnlHelpBtn() {
			return myTestHelpButton;
		}

		@Override
		public void setPlatySendSCFButtonState(final boolean inState) {
			myFunctionCalled = inState;
		}
	}

	/**
	 * Rule checks answer false, and Compare overloads and most list getters answer null. The
	 * exceptions are isAllEthernetInterfaceOutOfUse, which is always true; isPIUTypeChanged, which
	 * follows myPIUTypeChange; and getSharedStatusChangedFRMIdList, which returns an empty list.
	 */
	public class SCFDataModelComparatorStub extends SCFDataModelComparator {

		public boolean isOMUSIGIntfaceChanged(final SCFDataModel mySCFDataModel) {
			return false;
		}

		@Override
		public boolean isBCFIDChanged(final SCFDataModel mySCFDataModel, final SCFDataModel myFallBackSCFDataModel) {
			return false;
		}

		@Override
		public boolean isOMUSIGChanged(final SCFDataModel mySCFDataModel, final SCFDataModel myFallBackSCFDataModel) {
			return false;
		}

		public boolean isPIUModeChanged(final SCFDataModel mySCFDataModel, final SCFDataModel myFallBackSCFDataModel) {
			return false;
		}

		@Override
		public boolean isAbisSignalTimingChanged(final SCFDataModel mySCFDataModel, final SCFDataModel myFallBackSCFDataModel) {
			return false;
		}

		@Override
		public boolean isInterfaceTypeChanged(final SCFDataModel mySCFDataModel, final SCFDataModel myFallBackSCFDataModel) {
			return false;
		}

		@Override
		public boolean isOMUSIGInterfaceChanged(final SCFDataModel scfDataModel) {
			return false;
		}

		@Override
		public boolean isRFCADFlagChanged(final SCFDataModel mySCFDataModel, final SCFDataModel myFallBackSCFDataModel) {
			return false;
		}

		@Override
		public boolean isSymmRfAllocEnabledChangedRule(final SCFDataModel mySCFDataModel, final SCFDataModel myFallBackSCFDataModel) {
			return false;
		}

		@Override
		public boolean isAllEthernetInterfaceOutOfUse(final SCFDataModel scfDataModel) {
			// Always true, so wherever the controller consults this rule, every Ethernet interface
			// appears out of use. The remotely online reset test expects its popup text because of
			// this answer.
			return true;
		}

		@Override
		public boolean isPIUTypeChanged(final SCFDataModel mySCFDataModel, final SCFDataModel myFallBackSCFDataModel) {
			if (!myPIUTypeChange)
				return false;
			else
				return true;
		}

		/**
		 * This group repeats WizardBuilderStub's answers: popup methods write myMessage,
		 * getAppMainRef throws while myExceptionFlag is set, and the handler and screen-info
		 * methods build the same stubs.
		 */
		public NavigationTreeHandler getNavigationTreeHandler(final WizardController curWizrController) {
			return new NavigationTreeHandlerStub(classUnderTest);
		}

		public ScreenInformationData getCurrentScreenInfo(final ScreenNameType screenName) throws EMException {
			return new ScreenInformationDataStub();
		}

		public String showThreeBtnPopup(final String firstBtnName, final String secondBtnName, final String thirdBtnName, final String desc, final String heading) {
			return "ThreeeBtnPopup";
		}

		public PopupInfoFetcher getPopUpInfoFetcherInstance() {
			return new PopupInfoFetcherStub();
		}

		public String showConfirmationPopup(final String alertTitle, final String yesBtnName, final String noBtnName, final String desc, final String dialogTitle) throws EMException {
			myMessage = desc;
			return "";
		}

		public void showErrorPopup(final String desc, final String alertTitle, final String dialogTitle) throws EMException {
			myMessage = alertTitle;
		}

		public ControllerInterface getAppMainRef() throws EMException {
			if (myExceptionFlag)
				throw new EMException("Exception");
			return new TestController();
		}

		public WizardUIControllerInterface getUIControllerRef(final UIControllerIDType controllerID) {
			return new TestWizardController();
		}

		public MoAttributeTagOperationValueType Compare(final WLCELmo wlcelmo, final WLCELmo fallbackWLCELmo) {
			return null;
		}

		@Override
		public MoAttributeTagOperationValueType Compare(final ANTLmo antldmo, final ANTLmo fallbackANTLDmo) {
			return null;
		}

		@Override
		public MoAttributeTagOperationValueType Compare(final SMODmo smodmo, final SMODmo fallbackSMODDmo) {
			return null;
		}

		@Override
		public MoAttributeTagOperationValueType Compare(final MHAmo mhadmo, final MHAmo fallbackMHADmo) {
			return null;
		}

		@Override
		public MoAttributeTagOperationValueType Compare(final RMODmo rmodmo, final RMODmo fallbackRMODmo) {
			return null;
		}

		@Override
		public MoAttributeTagOperationValueType Compare(final Antennamo antennamo, final Antennamo fallbackAntennamo) {
			return null;
		}

		@Override
		public MoAttributeTagOperationValueType Compare(final BBUmo bbuMo, final BBUmo fallBackBBUMo) {
			return null;
		}

		@Override
		public MoAttributeTagOperationValueType Compare(final ECxAmo ecxaMo, final ECxAmo fallbackEcxaMo, final RFCablingSourceType rfCablingSource) {
			return null;
		}

		@Override
		public MoAttributeTagOperationValueType Compare(final ERxAmo erxaMo, final ERxAmo fallbackErxaMo, final RFCablingSourceType rfCablingSource) {
			return null;
		}

		@Override
		public MoAttributeTagOperationValueType Compare(final EXxAmo exxaMo, final EXxAmo fallbackExxaMo, final RFCablingSourceType rfCablingSource) {
			return null;
		}

		@Override
		public MoAttributeTagOperationValueType Compare(final PassiveUnitmo passiveunitMo, final PassiveUnitmo fallBackPassiveUnitMo) {
			return null;
		}

		@Override
		public MoAttributeTagOperationValueType Compare(final SCFDataModel userModel, final SCFDataModel fallbackModel) {
			return null;
		}

		@Override
		public MoAttributeTagOperationValueType Compare(final Synchronizationmo syncMo, final Synchronizationmo fallbackSyncMo) {
			return null;
		}

		@Override
		public MoAttributeTagOperationValueType Compare(final TRENEmo treNeMo, final TRENEmo fallbackTreNeMo) {
			return null;
		}

		@Override
		public MoAttributeTagOperationValueType Compare(final Unitmo unitmo, final Unitmo fallbackUnitmo) {
			return null;
		}

		@Override
		public MoAttributeTagOperationValueType Compare(final EthernetPortmo ethernetPortMo, final EthernetPortmo fallbackEthernetPortMo) {
			return null;
		}

		@Override
		public MoAttributeTagOperationValueType Compare(final PseudoWireConfigmo pseudoWireConfiq, final PseudoWireConfigmo fallbackPseudoWireConfiq) {
			return null;
		}

		@Override
		public MoAttributeTagOperationValueType CompareBTSNEInstallationInfo(final BTSNEmo btsneMo, final BTSNEmo fallbackBtsneMo) {
			return null;
		}

		@Override
		protected boolean isBTSDataNull(final SCFDataModel scfDataModel, final SCFDataModel fallbackSCFDataModel) {
			return false;
		}

		@Override
		public boolean isExtAntDivUsedChanged(final ERxAmo erxaMO, final ERxAmo fallbackMO) {
			return false;
		}

		@Override
		public boolean isExtAntDivUsedChanged(final ECxAmo ecxaMO, final ECxAmo fallbackMO) {
			return false;
		}

		@Override
		public boolean isRecommissioningQualified(final SCFDataModel scfDataModel, final SCFDataModel fallbackSCFDataModel) {
			return false;
		}

		@Override
		protected boolean isTRSDataNull(final SCFDataModel scfDataModel, final SCFDataModel fallbackSCFDataModel) {
			return false;
		}

		@Override
		public boolean isTRSModeTypeChanged(final SCFDataModel scfDataModel, final SCFDataModel fallbackSCFDataModel) {
			return false;
		}

		@Override
		public MoAttributeTagOperationValueType Compare(final LSECTmo lsectmo, final LSECTmo fallbackLSECTmo, final SCFDataModel scfDataModel, final SCFDataModel fallBackScfDataModel) {
			return null;
		}

		@Override
		public MoAttributeTagOperationValueType Compare(final RETmo retmo, final RETmo fallbackRETmo, final SCFDataModel scfDataModel, final SCFDataModel fallBackScfDataModel) {
			return null;
		}

		@Override
		public MoAttributeTagOperationValueType Compare(final WLCELmo wlcelmo, final WLCELmo fallbackWLCELmo, final SCFDataModel scfDataModel, final SCFDataModel fallBackScfDataModel) {
			return null;
		}

		@Override
		public ArrayList<String> getChangedRadioMasterLinkIdList() {
			return null;
		}

		@Override
		public boolean isRadioMasterChanged(final SCFDataModel scfDataModel, final SCFDataModel fallbackSCFDataModel) {
			return false;
		}

		@Override
		public boolean isWLCELChanged(final SCFDataModel scfDataModel, final SCFDataModel fallbackSCFDataModel) {
			return false;
		}

		@Override
		public ArrayList<String> getSharedStatusChangedFRMIdList() {
			// Returns an empty list rather than null, unlike this stub's other list getters, so a
			// caller that iterates it goes through zero items.
			return new ArrayList<String>();
		}

		@Override
		public boolean hasSharedStatusOfRmodChanged(final SCFDataModel mySCFDataModel, final SCFDataModel myFallBackSCFDataModel) {
			return false;
		}

		@Override
		public ArrayList<ANTLmo> getRemovedAntlList(final SCFDataModel mySCFDataModel, final SCFDataModel myFallBackSCFDataModel) {
			return null;
		}

		@Override
		public boolean isAntlDeleted(final SCFDataModel mySCFDataModel, final SCFDataModel myFallBackSCFDataModel) {
			return false;
		}

		@Override
		public boolean isAntlRemovedFromLSect(final SCFDataModel mySCFDataModel, final SCFDataModel myFallBackSCFDataModel) {
			return false;
		}

		@Override
		public boolean isRmodDeleted(final SCFDataModel mySCFDataModel, final SCFDataModel myFallBackSCFDataModel) {
			return false;
		}

		@Override
		public boolean isSameAntl(final ANTLmo antlMo, final ANTLmo fallBackANTLMo, final SCFDataModel mySCFDataModel, final SCFDataModel myFallBackSCFDataModel) {
			return false;
		}

		@Override
		public ArrayList<String> getClimateProfileChangedFRMIdList() {
			return null;
		}

		@Override
		public boolean isFRMClimateControlProfileChanged(final SCFDataModel mySCFDataModel, final SCFDataModel myFallBackSCFDataModel) {
			return false;
		}

		@Override
		public boolean isDistanceFromLowFreqChanged(final SCFDataModel mySCFDataModel, final SCFDataModel myFallBackSCFDataModel) {
			return false;
		}

		@Override
		public boolean isMCPAPowerChangeRule(final SCFDataModel mySCFDataModel, final SCFDataModel myFallBackSCFDataModel) {
			return false;
		}

		@Override
		public MoAttributeTagOperationValueType ComparePAoPSN(final EthernetPortmo ethernetPortMo, final EthernetPortmo fallbackEthernetPortMo) {
			return null;
		}

		@Override
		public MoAttributeTagOperationValueType compare(final OAMPRFmo oamprfMo, final OAMPRFmo oamprfMOfall) {
			return null;
		}

		@Override
		public MoAttributeTagOperationValueType Compare(final SCTPmo mo, final SCTPmo fallbackMo) {
			return null;
		}

		@Override
		public MoAttributeTagOperationValueType Compare(final SSEPlaneMO mo, final SSEPlaneMO fallbackMo) {
			return null;
		}

		@Override
		public boolean isCompositeCellEnable(final SCFDataModel mySCFDataModel, final SCFDataModel myFallBackSCFDataModel) {
			return false;
		}

		@Override
		public boolean isLeanGSMChangeRule(final SCFDataModel mySCFDataModel, final SCFDataModel myFallBackSCFDataModel) {
			return false;
		}

		@Override
		public boolean isLeanGSMEnabled(final SCFDataModel mySCFDataModel, final SCFDataModel myFallBackSCFDataModel) {
			return false;
		}

		@Override
		public boolean isBeamListModifiedRule(final SCFDataModel mySCFDataModel, final SCFDataModel myFallBackSCFDataModel) {
			return false;
		}

		@Override
		public boolean IsRMODAddedRule(final SCFDataModel mySCFDataModel, final SCFDataModel myFallBackSCFDataModel) {
			return false;
		}

		@Override
		public boolean isCompositeCellChangeRule(final SCFDataModel mySCFDataModel, final SCFDataModel myFallBackSCFDataModel) {
			return false;
		}

		@Override
		public boolean isLsectDeleted(final SCFDataModel mySCFDataModel, final SCFDataModel myFallBackSCFDataModel) {
			return false;
		}

		@Override
		public boolean isMCPAPowerChanged(final SCFDataModel mySCFDataModel, final SCFDataModel myFallBackSCFDataModel) {
			return false;
		}

		@Override
		public boolean isTempSynMasterChangedRule(final SCFDataModel mySCFDataModel, final SCFDataModel myFallBackSCFDataModel) {
			return false;
		}

		@Override
		public boolean isRecommissioningNeededFor3RATStateChange(final SCFDataModel mySCFDataModel, final SCFDataModel myFallBackSCFDataModel) {
			return false;
		}

		@Override
		public boolean isSyncHubPropertyChangedRule(final SCFDataModel mySCFDataModel, final SCFDataModel myFallBackSCFDataModel) {
			return false;
		}

		@Override
		public boolean isProtectingLinkIDChanged(final SCFDataModel scfDataModel, final SCFDataModel fallbackSCFDataModel) {
			return false;
		}

		@Override
		public boolean isTrxUsageListModified(final SCFDataModel mySCFDataModel, final SCFDataModel myFallBackSCFDataModel) {
			return false;
		}

	}

	/**
	 * Stands in for the wizard screen controllers. It extends the transmission screen controller
	 * and answers the wizard, commissioning-event and timeout interfaces with no-ops, except for
	 * data validity, UI launch and connection state, which use the test fields.
	 */
	protected class TestWizardController extends TransmissionMainCommWizardUIController implements WizardUIControllerInterface, CommissioningEventInterface, TimeOutHandlerInterface {

		@Override
		public PopupContext getPopupContext() {
			// Popup context, selected mode and selected option come back as null, null and 0.
			return null;
		}

		@Override
		public WizardModeType getSelectedMode() {
			return null;
		}

		@Override
		public int getSelectedOption() {
			return 0;
		}

		@Override
		public boolean isDataValid(final ScreenNameType screenType, final WizardModeType wizardMode) {
			if (myDataValid)
				return true;
			else
				return false;
		}

		@Override
		public JComponent launchWizardUI(final ScreenNameType screenName, final SCFDataModel scfDataModel, final WizardControllerInterface wizardController, final BTSStateType btsState,
				final WizardModeType wizardMode, final LaunchContext launchedFromContext) throws EMException {
			// Checks myExceptionFlag before recording the call, so in exception tests
			// myFunctionCalled is left unchanged and the caller receives EMException with message
			// Test exception.
			if (myExceptionFlag)
				throw new EMException("Test exception");
			myFunctionCalled = true;
			// Returns a new, empty JPanel as the screen component.
			return new JPanel();
		}

		@Override
		public void setConnectionState(final EMState state) {
			myEMState = state;
		}

		@Override
		public void suspendUIController() {
			// no need to implement this function as existing functionality is being checked
		}

		@Override
		public void updateDataModel(final SCFDataModel scfModelforUpdation) throws EMException {
		}

		@Override
		public void updateLocalDataModel(final SCFDataModel mySCFDataModel) {
			// no need to implement this function as existing functionality is being tested
		}

		@Override
		public void processCommissioningState(final CommissioningState commState) {
			// no need to implement this function as existing functionality is being tested
		}

		@Override
		public void processInvalidBTSConfId(final byte[] msg) {
			// no need to implement this function as existing functionality is being tested
		}

		@Override
		public void processReportUpdateResponse(final byte[] msg) {
			// no need to implement this function as existing functionality is being tested
		}

		@Override
		public void processTestReportResponse(final byte[] msg) {
			// no need to implement this function as existing functionality is being tested
		}

		@Override
		public void processTestStartedCompletedStatus(final byte[] msg) {
			// no need to implement this function as existing functionality is being tested
		}

		@Override
		public void processUndoCommissioningNack(final String nackReason) {
			// no need to implement this function as existing functionality is being tested
		}

		@Override
		public void processUploadSCFNack(final String nackReason) {
			// no need to implement this function as existing functionality is being tested
		}

		@Override
		public void processUploadedSCFData(final SCFDataModel scfdata) {
			// no need to implement this function as existing functionality is being tested
		}

		@Override
		public void updateCommissioningReportStatus(final byte[] msg) {
			// no need to implement this function as existing functionality is being tested
		}

		@Override
		public void updateDeviceStatus(final int deviceStatus) {
			// no need to implement this function as existing functionality is being tested
		}

		@Override
		public void updateSentReportUploadAck() {
			// no need to implement this function as existing functionality is being tested
		}

		@Override
		public void updateSentReportUploadCmd() {
			// no need to implement this function as existing functionality is being tested
		}

		@Override
		public void handleTimeOut(final TimeOutData myTimeOutData) {
			// no need to implement this function as existing functionality is being tested
		}

		@Override
		public void init(final BTSParamInfoInterface btsParamInfoInterface, final SCFDataModel scfDataModel) {
			// no need to implement this function as existing functionality is being tested
		}

		@Override
		public void showCommReportecievedSize(final double packetSize) {
			// no need to implement this function as existing functionality is being tested
		}
	}

	/**
	 * Plays the main application, GUI services and BTS model in one object. Almost every getter
	 * returns null, false or 0. The only methods with effects are restoreBaseStationView, which
	 * sets myFunctionCalled, and the two-argument launchUI, which records its arguments.
	 */
	protected class TestController implements ControllerInterface, GUIServicesInterface, BTSModelInterface {

		@Override
		public ConnectionModeType getConnectionMode() {
			return null;
		}

		@Override
		public EMState getConnectionStatus() {
			return null;
		}

		@Override
		public String getDefaultSavePath() {
			return null;
		}

		@Override
		public EMFrame getEMUIReference() {
			return null;
		}

		@Override
		public void resetBTSConfigUploadStatus() {
			// no need to implement this function as existing functionality is being tested
		}

		@Override
		public void restoreBaseStationView() {
			myFunctionCalled = true;
		}

		@Override
		public void setBTSConfigUploadStatus() {
			// no need to implement this function as existing functionality is being tested
		}

		@Override
		public void setDefaultSavePath(final String savePath) {
			// no need to implement this function as existing functionality is being tested
		}

		@Override
		public void setLastUserActionStatus(final String cmdSent, final BTSObject btsObject) {
			// no need to implement this function as existing functionality is being tested
		}

		@Override
		public void setMenuEnable(final MenuItemIdTSC menuId, final boolean menuState) {
			// as this function is not used so not implemented here intentionally
		}

		@Override
		public void setMenuItemsState(final ArrayList menuItemsList, final boolean menuState) {
			// as this function is not used so not implemented here intentionally
		}

		@Override
		public void showEventsView(final EMPanel eventsView) {
			// as this function is not used so not implemented here intentionally
		}

		@Override
		public void showProperties(final EMPanel logicalUI) {
			// as this function is not used so not implemented here intentionally
		}

		@Override
		public void suspendControllers() {
			// as this function is not used so not implemented here intentionally
		}

		@Override
		public EMGeneralConstants disposeController() {
			return null;
		}

		public void init(final EMState currState) throws EMException {
			// as this function is not used so not implemented here intentionally
		}

		@Override
		public boolean isBlockingAllowed() {
			return false;
		}

		@Override
		public EMStateTransition isStateAllowed(final EMState nextState, final EMTrigger trigger) {
			return null;
		}

		@Override
		public JComponent[] launchUI(final MenuItemIdTSC param) {
			// The one-argument launchUI records nothing and returns null, so only the overload
			// that takes a LaunchContext feeds myMenuItemIDTSC and myContext.
			return null;
		}

		@Override
		public JComponent[] launchUI(final MenuItemIdTSC menuItem, final LaunchContext launchContext) {
			// The returned two-element array holds null in both slots, so callers that read the
			// components get null entries.
			final JComponent[] component = new JComponent[2];
			myMenuItemIDTSC = menuItem;
			myContext = launchContext;
			return component;
		}

		@Override
		public void setState(final EMState state) {
			// as this function is not used so not implemented here intentionally
		}

		@Override
		public void showF1Help() {
			// as this function is not used so not implemented here intentionally
		}

		@Override
		public void suspendController() {
			// as this function is not used so not implemented here intentionally
		}

		@Override
		public ArrayList get4UDActiveTrxList() {
			return null;
		}

		@Override
		public String getAbisSignalTimingType() {
			return null;
		}

		@Override
		public int getBCFCommissioningState() {
			// Returns 1, the only int getter of this stub that does not return 0.
			return 1;
		}

		@Override
		public int getBCFId() {
			return 0;
		}

		@Override
		public BCF getBCFObject() {
			return null;
		}

		@Override
		public int getBCFstate() {
			return 0;
		}

		@Override
		public String getBSCID() {
			return null;
		}

		@Override
		public TRX[] getChildrenTRXof(final Sector btsObj) {
			return null;
		}

		@Override
		public ERxx[] getDDUConfigurationData() {
			return null;
		}

		@Override
		public ArrayList getDPActiveTrxList() {
			return null;
		}

		@Override
		public ArrayList getIDDActiveTrxList() {
			return null;
		}

		@Override
		public int getOMUSIGState() {
			return 0;
		}

		@Override
		public InformationElement[] getOscAndSyncIE() {
			return null;
		}

		@Override
		public BCF getParentBCFof(final Sector sectorObj) {
			return null;
		}

		@Override
		public Sector getParentBTSof(final TRX trxObj) {
			return null;
		}

		@Override
		public ECxx[] getRTCConfigurationData() {
			return null;
		}

		@Override
		public String getSiteName() {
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
		public EXxx[] getTRXConfigurationData() {
			return null;
		}

		@Override
		public TRXModuleData[] getTRXModuleData() {
			return null;
		}

		@Override
		public TRXData[] getTRXObjectData() {
			return null;
		}

		@Override
		public ArrayList getTrxwhereAntennaHoppingEnabled() {
			return null;
		}

		@Override
		public HWUnit[] getUnitListForClimateCtrl() {
			return null;
		}

		@Override
		public boolean isAbisDisabled() {
			return false;
		}

		@Override
		public boolean isCompleteDeviceStatusRecvd() {
			return false;
		}

		@Override
		public boolean isDeviceStatusRecvd() {
			return false;
		}

		@Override
		public boolean isEACPresent() {
			return false;
		}

		@Override
		public boolean isHWReportRecvd() {
			return false;
		}

		@Override
		public boolean isValidExtensionModulePresent() {
			return false;
		}

		@Override
		public void enableCablingButtons() {
			// as this function is not used so not implemented here intentionally
		}

		@Override
		public void init(final EMState currState, final BTSParamInfoInterface btsParamInfoInterface) throws EMException {
			// no need to implement this function as existing functionality is being tested
		}

		@Override
		public BTSParamInfoInterface getBTSParamInfoInterface() {
			// no need to implement this function as existing functionality is being tested
			return null;
		}

		@Override
		public BTSObject getSystemModule() {
			// no need to implement this function as existing functionality is being tested
			return null;
		}

		@Override
		public BTSObject findBTSObject(final String unitID) throws EMException {
			// no need to implement this function as existing functionality is being tested
			return null;
		}

		@Override
		public Vector<BTSObject> getBTSObjects() {
			// no need to implement this function as existing functionality is being tested
			return null;
		}

		@Override
		public ArrayList<BTSObject> getUnitConfigurationData(final UnitTypeTSC unitType) {
			// no need to implement this function as existing functionality is being tested
			return null;
		}

		@Override
		public ArrayList<BBBusKeyAtt> getBBBusKeyAttributes() {
			// no need to implement this function as existing functionality is being tested
			return null;
		}

		@Override
		public ControllerId getControllerID() {
			// no need to implement this function as existing functionality is being tested
			return null;
		}

		@Override
		public ArrayList getTrxData() {
			// no need to implement this function as existing functionality is being tested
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
		public void changeMenuStateOnVLANState_ME(final int status) {
		}

		@Override
		public void setExternalConnectionInterfaceStatus(final boolean externalConnectionActive) {
		}
		
		@Override
		public void setEmIdleSessionParams() {
		}
	}

	/**
	 * 
	 * This class is stub for ScreenInformationData, it overrides isPartOfTree() function for
	 * testing purpose
	 */
	protected class ScreenInformationDataStub extends ScreenInformationData{

		/**
		 * With isPartOfTree false, both the screens from getCurrentScreenInfo and any screen info
		 * forced into myCurrentScreenInfo report that they are not in the navigation tree.
		 */
		@Override
		public boolean isPartOfTree() {
			return false;
		}
	}

	/**
	 * 
	 * This class is stub for PopupInfoFetcher class,
	 * it overrides fetchPopupInfo() function for testing purpose
	 */
	protected class PopupInfoFetcherStub extends PopupInfoFetcher{
		@Override
		public PopupInfo fetchPopupInfo(final PopupTriggerType popupTrigger, final WizardUIControllerInterface currentUIController) {
			// Any trigger and controller yield a new SCFNotSentPopup.
			return new SCFNotSentPopup ();
		}
	}

	/**
	 * 
	 * WizardTreeObject stub to override some functions of this class
	 */
	protected class WizardTreeObjectStub extends WizardTreeObject {

		public WizardTreeObjectStub() {
			// The constructor arguments give a TRANSMISSION node in the unvisited state with both
			// boolean flags true, but getNodeName ignores the stored name and uses screenNameType
			// instead.
			super(ScreenNameType.TRANSMISSION,TreeNodeStateType.UNVISITED_NODE, true, true);
		}

		@Override
		public ScreenNameType getNodeName() {
			ScreenNameType screenName = null ;
			if(screenNameType == 1)
				screenName = ScreenNameType.TRANSMISSION;
			if(screenNameType == 2)
				screenName = ScreenNameType.COMM_PROGRESS;
			return screenName;
		}
	}

	/**
	 * 
	 * NavigationTreeHandler stub to override some functions of this class
	 */
	protected class NavigationTreeHandlerStub extends NavigationTreeHandler{
		public NavigationTreeHandlerStub(final WizardController controller) {
			// Passes the given controller on to NavigationTreeHandler's constructor.
			super(controller);
		}

		@Override
		public void disableNodesForTransmissionScreen() {
			// just call parent functionality of this function
			super.disableNodesForTransmissionScreen();
		}

		@Override
		public WizardTreeObject selectPath(final TreePath path) {
			// Ignores the path, including the null one the tests pass, and returns a new
			// WizardTreeObjectStub each time.
			return new WizardTreeObjectStub();
		}

		@Override
		public void checkIfCurrentNodeHasChild() {
			// as this function is not used so not implemented here intentionally
		}

		@Override
		public boolean compareModePresent(final String allModeTypeSupported) {
			// Reports every mode string as present.
			return true;
		}
	}

	public SCFDataModel getscfdatamodel() {
		// Builds a fresh model on each call, so the three model fields set in the reset tests are
		// distinct objects with equal content. setSCFVER and setMyTRENEmo come before the chained
		// getter calls so those calls act on the objects just set.
		final SCFDataModel myscfdatamodel = new SCFDataModel();
		final SCFVermo mySCFVER = new SCFVermo();
		final TRENEmo mytrenemo = new TRENEmo();
		myscfdatamodel.setSCFVER(mySCFVER);
		// SCF major version 3 and PAoTDMMode are the only values set here; everything else keeps
		// the model classes' defaults.
		myscfdatamodel.getSCFVer().setScfMajorVersion(3);
		myscfdatamodel.getMyTRScmData().setMyTRENEmo(mytrenemo);
		myscfdatamodel.getMyTRScmData().getMyTRENEmo().setMyModeType(ModeType.PAoTDMMode);
		return myscfdatamodel;
	}

	/**
	 * Passed to init in setUp. It reports no MIV versions (null) and the ME launching mode, which
	 * matches the ME platform that setUp selects.
	 */
	private class BTSParamInfoInterfaceStub implements BTSParamInfoInterface {

		@Override
		public float[] getAllMIVVersions() {
			return null;
		}

		@Override
		public LaunchingModeBTSType getLaunchingModeBTSType() {
			return LaunchingModeBTSType.ME;
		}

	}

	/**
	 * This function helps register in the controller repository using reflection.
	 * 
	 * @param id
	 *            Controller ID.
	 * @param ctrlInt
	 *            Controller instance.
	 */
	@SuppressWarnings("unchecked")
	private void registerToCtrlRepository(final ControllerId id, final ControllerInterface ctrlInt) {
		// A new table is built on every call and written over theControllers, so afterwards the
		// repository holds exactly this one id and controller, whatever create had put there.
		// Hashtable rejects null, so a null id or controller throws NullPointerException from put.
		final Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
		final CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
		Field field = null;
		try {
			// theControllers is looked up on the runtime class of the object that
			// getCreateControllerInstance returns, and only among the fields that class declares
			// itself.
			field = controllerInterface.getClass().getDeclaredField("theControllers");
			field.setAccessible(true);
			table.put(id, ctrlInt);
			field.set(controllerInterface, table);
		} catch (final NoSuchFieldException nsfe) {
			fail("NoSuchFieldException");
			EMLogger.logError(nsfe.getStackTrace().toString(), nsfe);
		} catch (final IllegalAccessException iae) {
			fail("IllegalAccessException");
			EMLogger.logError(iae.getStackTrace().toString(), iae);
		}
	}

	/**
	 * Serves in setUp as both the SCF handling controller and, through TRSLicensingInterface, the
	 * licensing controller. Every method returns null, 0 or false or does nothing, except
	 * getLaunchingMode, which reports ME.
	 */
	public class SCFHandlingInterfaceStub implements SCFHandlingInterface, ControllerInterface, TRSLicensingInterface {

		@Override
		public String convertToXMLString(final SCFDataModel scfModel, final FileType myFileType) throws EMException {
			return null;
		}

		@Override
		public LaunchingModeBTSType getLaunchingMode() {
			return LaunchingModeBTSType.ME;
		}

		@Override
		public MetaData getMetaData() {
			return null;
		}

		@Override
		public String getSCFStr() {
			return null;
		}

		@Override
		public float getSCFVersion() {
			return 0;
		}

		@Override
		public boolean isAllMosPresent() {
			return false;
		}

		@Override
		public CablingModel populateCablingModel(final SCFDataModel scfModel) throws EMException {
			return null;
		}

		@Override
		public SCFDataModel populateDataModelFromFilePath(final String fileName, final FileType myFileType) throws EMException {
			return null;
		}

		@Override
		public void removeControllerRef(final SCFNotificationInterface ref) {
			// no need to implement this function as existing functionality is being tested
		}

		@Override
		public short sendSCF(final String scf, final ControllerId controllerID) throws EMException {
			// Returns 0 without sending anything; uploadSCF below does the same.
			return 0;
		}

		@Override
		public void sendStopFileUploadCmd(final FileUploadType fileUploadType) {
			// no need to implement this function as existing functionality is being tested
		}

		@Override
		public short uploadSCF(final SCFNotificationInterface ref) throws EMException {
			return 0;
		}

		@Override
		public void writeToSCF(final String fileName, final SCFDataModel scfModel, final FileType myFileType) throws EMException {
		}

		@Override
		public EMGeneralConstants disposeController() {
			return null;
		}

		@Override
		public void init(final EMState currState, final BTSParamInfoInterface btsParamInfoInterface) throws EMException {
			// no need to implement this function as existing functionality is being tested
		}

		@Override
		public boolean isBlockingAllowed() {
			return false;
		}

		@Override
		public EMStateTransition isStateAllowed(final EMState nextState, final EMTrigger trigger) {
			return null;
		}

		@Override
		public JComponent[] launchUI(final MenuItemIdTSC param) {
			return null;
		}

		@Override
		public JComponent[] launchUI(final MenuItemIdTSC menuItem, final LaunchContext launchContext) {
			return null;
		}

		@Override
		public void setState(final EMState state) {
			// no need to implement this function as existing functionality is being tested
		}

		@Override
		public void showF1Help() {
			// no need to implement this function as existing functionality is being tested
		}

		@Override
		public void suspendController() {
			// no need to implement this function as existing functionality is being tested
		}

		@Override
		public ControllerId getControllerID() {
			return null;
		}

		public RegisterForModelNotification getLicenceModelForRegistration(
				final LicensingListener listner) {
			return null;
		}

		public LicensingTriggerInteface getLicenceModelforTriggerRef() {
			return null;
		}

		public LicensingDataQueryInterace getLicenceModelForQueryRef() {
			return null;
		}

		public LicenceFactoryRegisterInterface getLicenceFactoryRegisterInterfaceRef() {
			return null;
		}

		public DisposeLicensingListeners getDisposeListenerInterface() {
			return null;
		}

		public LicensingResponseProcessorInterface getLicenceModelforResponse() {
			return null;
		}

		public LicensingListener getLicenceListenerRef() {
			return null;
		}

		@Override
		public HashMap<LicenceCode, String> getLicenceCodeToLicenceNameMapping() {
			return null;
		}

		@Override
		public int getNumberofLicenses(final LicenceCode licCode) {
			return 0;
		}

		@Override
		public boolean getLicenceValidity(final LicenceCode licCode) {
			return false;
		}

		@Override
		public ViolationStatus checkForAllViolation() throws EMException {
			return null;
		}

		@Override
		public ViolationStatus checkForLicenceViolation(final FeatureName featureName) throws EMException {
			return null;
		}

		@Override
		public ArrayList<LicenceCode> getLicenceCodeListForFeature(final FeatureName featureName) throws EMException {
			return null;
		}

		@Override
		public int getAdditionalDataForLicenceCode(final LicenceCode licenseCode) throws EMException {
			return 0;
		}

		@Override
		public ViolationStatus checkForLicenceViolationForIPSec(final FeatureName featureName) throws EMException {
			return null;
		}

		/**
		 * Does nothing; queryBSCLicenceInformation below returns null.
		 */
		public void triggerGetBSCLicenceInformation() {
		}

		public ArrayList<BSCLicenceData> queryBSCLicenceInformation() {
			return null;
		}
	}
}
