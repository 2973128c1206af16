/*
 * Unit-tests LicensingController by handing it a class-extension EasyMock mock of its builder and
 * by writing further mocks straight into its private fields through reflection. Each test records
 * the calls the controller should make on the builder and its collaborators, replays those mocks,
 * and drives one controller method: init, setState, notify, dispose, launchUI, a violation check
 * or a BSC licence query. It then verifies the mocks and reads private fields back to check state
 * such as isControllerInitialized or the references cleared by disposal. setUp builds fresh mocks
 * and a fresh controller for every test, so no recorded expectation or field value carries over.
 * Logged errors are checked through VectorAppender.matchMessage with the expected text and the
 * level name "Error".
 */
package com.nokia.ebts.eem.licensing.control;

import static org.easymock.classextension.EasyMock.*;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ChangeInLicenceNotificationInterface;
import com.nokia.ebts.eem.common.controller.ConfDataNotificationInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.confdata.control.ConfDataController;
import com.nokia.ebts.eem.confdata.interfaces.QueryConfDataInterface;
import com.nokia.ebts.eem.confdata.model.BSCLicenceData;
import com.nokia.ebts.eem.licensing.model.LicenceFactory;
import com.nokia.ebts.eem.licensing.model.LicenceFactoryRegisterInterface;
import com.nokia.ebts.eem.licensing.model.LicenceRuleDataHandler;
import com.nokia.ebts.eem.licensing.model.LicenseDataComparator;
import com.nokia.ebts.eem.licensing.model.LicenseViolationValidator;
import com.nokia.ebts.eem.licensing.model.LicensingModel;
import com.nokia.ebts.eem.licensing.model.LicensingModelQueryInterface;
import com.nokia.ebts.eem.licensing.model.LicensingTriggerInteface;
import com.nokia.ebts.eem.licensing.model.LicensingViolationQueryInterface;
import com.nokia.ebts.eem.licensing.model.RegisterForModelNotification;
import com.nokia.ebts.eem.licensing.model.ViolationStatus;
import com.nokia.ebts.eem.licensing.util.FeatureName;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.licensing.util.LicenceRuleFileParser;
import com.nokia.ebts.eem.licensing.view.TRSLicensingDataListener;
import com.nokia.ebts.eem.licensing.view.TRSLicensingUI;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingNotificationHandler;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.easymock.IAnswer;
import org.easymock.classextension.EasyMock;

/**
 * Mocks made with createMock accept their expected calls in any order and, unless anyTimes or
 * times says otherwise, expect each recorded call exactly once. A mock left out of a test's replay
 * array stays in record state, so calls the controller makes on it are neither checked nor
 * verified; only the replayed mocks constrain a test.
 */
public class LicensingControllerEasyMockTest extends EMTest{

	/**
	 * attributes used for testing
	 */
	private LicenceRuleFileParser myLicenceRuleFileParser =null;
	private BaseStationModelController myBaseStationModelController =null;
	private EMException myEMException =null;
	private LicensingTriggerInteface myLicensingTriggerInteface =null;
	private LicensingViolationQueryInterface myLicensingViolationQueryInterface=null;
	private ChangeInLicenceNotificationInterface myChangeInLicenceNotificationInterface=null;
	/**
	 * The controller obtains collaborators on demand through this builder: parser, comparator,
	 * model, factory, other controllers, messages, help and invokeLater. The builder's recorded
	 * expectations therefore define which lookups a test allows.
	 */
	private LicensingController.LicensingControllerBuilder myBuilder = null;
	/**
	 * The only real object in the tests; every other field is a mock, reached by the controller
	 * either through the builder or by injection into its private fields.
	 */
	private LicensingController myLicensingController = null;
	private LicensingModel  myLicensingModel =null;
	private ConfDataController myConfDataController=null;
	private LicenseDataComparator myLicenseDataComparator=null;
	private LicenceFactory myLicenceFactory=null;
	private LicenseViolationValidator myLicenseViolationValidator=null;
	private RegisterForModelNotification myRegisterForModelNotification =null;
	private TRSLicensingUIListener myTRSLicensingUIListener=null;
	private TRSLicensingUI myTRSLicensingUI=null;
	private TRSLicensingDataListener myTRSLicensingDataListener=null;
	private EMButton  myPlatypusButton=null;
	private EMDialogEDT myJDialog =null;
	private LicenceRuleDataHandler myLicenceRuleDataHandler=null;
	private LicensingNotificationHandler myLicensingNotificationHandler=null;
/**
 *Setup method - called before every test case method.
 */
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		this.myLicenceRuleFileParser=createMock(LicenceRuleFileParser.class);
		this.myBaseStationModelController=createMock(BaseStationModelController.class);
		this.myEMException=createMock(EMException.class);
		this.myLicensingTriggerInteface=createMock(LicensingTriggerInteface.class);
		// These three mocks come from the plain EasyMock factory; the others come from the
		// class-extension createMock that is imported statically.
		this.myLicensingViolationQueryInterface=org.easymock.EasyMock.createMock(LicensingViolationQueryInterface.class);
		this.myChangeInLicenceNotificationInterface=org.easymock.EasyMock.createMock(ChangeInLicenceNotificationInterface.class);	
		this.myBuilder=createMock(LicensingController.LicensingControllerBuilder.class);		
		// The controller is built while the builder mock is still in record state, so each test
		// records its own builder expectations afterwards and replays them before exercising the
		// controller.
		this.myLicensingController=new LicensingController(this.myBuilder);	
		this.myLicensingModel=createMock(LicensingModel.class);
		this.myConfDataController= createMock(ConfDataController.class);		
		this.myLicenseDataComparator=createMock(LicenseDataComparator.class);
		this.myLicenceFactory=createMock(LicenceFactory.class);
		this.myLicenseViolationValidator=createMock(LicenseViolationValidator.class);
		this.myRegisterForModelNotification = org.easymock.EasyMock.createMock(RegisterForModelNotification.class);
		this.myTRSLicensingUIListener= createMock(TRSLicensingUIListener.class);
		this.myTRSLicensingUI = createMock(TRSLicensingUI.class);	
		this.myTRSLicensingDataListener = createMock(TRSLicensingDataListener.class);
		this.myPlatypusButton = createMock(EMButton.class);
		this.myJDialog = createMock(EMDialogEDT.class);
		this.myLicenceRuleDataHandler=createMock(LicenceRuleDataHandler.class);
		this.myLicensingNotificationHandler= createMock(LicensingNotificationHandler.class);
	}
	
/** cleanup sattributes - called after every test case method
 * 
 */
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		// References are dropped after each test; setUp assigns new mocks before the next one.
		this.myLicenceRuleFileParser =null;
		this.myBaseStationModelController =null;
		this.myEMException=null;
		this.myLicensingTriggerInteface=null;
		this.myLicensingViolationQueryInterface=null;
		this.myChangeInLicenceNotificationInterface=null;
		this.myBuilder=null;
		this.myLicensingController=null;
		this.myLicensingModel=null;
		this.myConfDataController=null;
		this.myLicenseDataComparator=null;
		this.myLicenceFactory=null;
		this.myLicenseViolationValidator=null;
		this.myRegisterForModelNotification=null;
		this.myTRSLicensingUIListener=null;
		this.myTRSLicensingUI=null;
		this.myTRSLicensingDataListener=null;
		this.myPlatypusButton=null;
		this.myJDialog=null;
		this.myLicenceRuleDataHandler=null;
		this.myLicensingNotificationHandler=null;
	}
	
	
	/**
	 * Offline init. Only the builder is replayed, so the test checks just which collaborators the
	 * controller fetches. No CONF_DATA_HANDLING lookup is recorded, so an offline init that asked
	 * for the conf-data controller would be an unexpected call on the builder.
	 */
	public void testinit_EM_OFFLINE() throws EMException{
		
		// The recording order differs from the online tests; createMock does not check order, so
		// the sequence is not part of what is verified.
		expect(this.myBuilder.getLicenseDataComparator()).andReturn(this.myLicenseDataComparator);
		expect(this.myBuilder.getLicenceRuleFileParser()).andReturn(this.myLicenceRuleFileParser);
		this.myLicenceRuleFileParser.init();
		expect(this.myBuilder.getLicenceModelInst()).andReturn(this.myLicensingModel);
		expect(this.myBuilder.getLicenceFactory()).andReturn(this.myLicenceFactory);
		expect(this.myBuilder.getLicenceRuleDataHandler()).andReturn(this.myLicenceRuleDataHandler);;
		expect(this.myBuilder.getLicenseViolationValidator()).andReturn(this.myLicenseViolationValidator);
		expect(this.myBuilder.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID)).andReturn(this.myBaseStationModelController);
	
		Object[] mocks = {this.myBuilder};
		replay(mocks);
		
		this.myLicensingController.init(EMState.OFFLINE, null);
		
		verify(mocks);
		// The instance returned by getLicenceModelInst must back the query, trigger and
		// registration fields, so after init one LicensingModel serves all three roles.
		assertSame(this.getFieldValue("queryModelIf"),this.myLicensingModel);
		assertTrue((Boolean)this.getFieldValue("isControllerInitialized"));
		assertSame(this.getFieldValue("triggerLicensingfromBTSIf"), this.myLicensingModel);
		assertSame(this.getFieldValue("registerWithModel"),this.myLicensingModel);
	}
	
	/**
	 * Locally online init. Beyond the offline lookups, the controller must init the parser, init
	 * the comparator with the passed state and init the model with that comparator. It must then
	 * register itself with the model, add itself as a generic listener on the base-station
	 * controller, and register with the conf-data controller.
	 */
	public void testinit_IfTrue() throws EMException {
		
		expect(this.myBuilder.getLicenceRuleFileParser()).andReturn(this.myLicenceRuleFileParser);
		this.myLicenceRuleFileParser.init();
		expectLastCall();
		
		expect(this.myBuilder.getLicenseDataComparator()).andReturn(this.myLicenseDataComparator);
		// The comparator receives the same state and null second argument that were passed to the
		// controller's init.
		this.myLicenseDataComparator.init(EMState.LOCALLY_ONLINE, null);
		expectLastCall();
		
		expect(this.myBuilder.getLicenceModelInst()).andReturn(this.myLicensingModel);
		// The model is initialised with the exact comparator instance the builder returned.
		this.myLicensingModel.init(this.myLicenseDataComparator);
		expectLastCall();
		
		expect(this.myBuilder.getLicenceFactory()).andReturn(this.myLicenceFactory);
		expect(this.myBuilder.getLicenceRuleDataHandler()).andReturn(this.myLicenceRuleDataHandler);;
		expect(this.myBuilder.getLicenseViolationValidator()).andReturn(this.myLicenseViolationValidator);
		
		this.myLicensingModel.register(this.myLicensingController);
		expectLastCall();
		
		expect(this.myBuilder.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID)).andReturn(this.myBaseStationModelController);
		this.myBaseStationModelController.addGenericNotificationListener(this.myLicensingController);
		expectLastCall();
		
		expect(this.myBuilder.getController(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID)).andReturn(this.myConfDataController);
		this.myConfDataController.register(this.myLicensingController);
		expectLastCall();
		
		// Replaying these mocks makes any unrecorded call on them unexpected. The recorded list is
		// therefore the full allowed interaction with these collaborators during online init.
		Object[] mocks = {this.myBuilder,this.myLicenceRuleFileParser,this.myLicenseDataComparator,this.myLicensingModel,this.myLicenceFactory,
				this.myBaseStationModelController,this.myConfDataController};
		replay(mocks);
		
		this.myLicensingController.init(EMState.LOCALLY_ONLINE, null);
		
		verify(mocks);
		
		assertSame(this.getFieldValue("queryModelIf"),this.myLicensingModel);

		assertTrue((Boolean)this.getFieldValue("isControllerInitialized"));
		
		assertSame(this.getFieldValue("triggerLicensingfromBTSIf"), this.myLicensingModel);

		assertSame(this.getFieldValue("registerWithModel"),this.myLicensingModel);
	}
	
	
	/**
	 * The parser, comparator, factory, rule-data handler and validator fields are filled before
	 * init, and the replayed builder records no getter for them. init must reuse existing
	 * instances and ask the builder only for those still null. The model is still fetched because
	 * its field is left empty.
	 */
	public void testinit_IfTrue_Instances_null() throws EMException {
		
		
		// Instances already set, so the builder is not asked for them
		setValueOfField("myLicenceRuleFileParser", this.myLicenceRuleFileParser);
		setValueOfField("myLicenseDataComparator", this.myLicenseDataComparator);
		setValueOfField("myLicenseDataComparator", this.myLicenseDataComparator);
		setValueOfField("myLicenceFactory", this.myLicenceFactory);
		setValueOfField("myLicenceRuleDataHandler", this.myLicenceRuleDataHandler);
		setValueOfField("myLicenseViolationValidator", this.myLicenseViolationValidator);
		
		// The preset instances are still initialised, so reusing them skips only the builder
		// lookup, not the init calls.
		this.myLicenceRuleFileParser.init();
		expectLastCall();
		
		this.myLicenseDataComparator.init(EMState.LOCALLY_ONLINE, null);
		expectLastCall();
		
		expect(this.myBuilder.getLicenceModelInst()).andReturn(this.myLicensingModel);
		this.myLicensingModel.init(this.myLicenseDataComparator);
		expectLastCall();
		
		
		this.myLicensingModel.register(this.myLicensingController);
		expectLastCall();
		
		expect(this.myBuilder.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID)).andReturn(this.myBaseStationModelController);
		this.myBaseStationModelController.addGenericNotificationListener(this.myLicensingController);
		expectLastCall();
		
		expect(this.myBuilder.getController(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID)).andReturn(this.myConfDataController);
		this.myConfDataController.register(this.myLicensingController);
		expectLastCall();
		
		Object[] mocks = {this.myBuilder,this.myLicenceRuleFileParser,this.myLicenseDataComparator,this.myLicensingModel,this.myLicenceFactory,
				this.myBaseStationModelController,this.myConfDataController};
		replay(mocks);
		
		this.myLicensingController.init(EMState.LOCALLY_ONLINE, null);
		
		verify(mocks);
		
		assertSame(this.getFieldValue("queryModelIf"),this.myLicensingModel);

		assertTrue((Boolean)this.getFieldValue("isControllerInitialized"));
		
		assertSame(this.getFieldValue("triggerLicensingfromBTSIf"), this.myLicensingModel);

		assertSame(this.getFieldValue("registerWithModel"),this.myLicensingModel);
	}
	
	/**
	 * The base-station lookup throws, and nothing is recorded for the conf-data controller. init
	 * must therefore stop at this failure rather than go on to the conf-data registration.
	 */
	public void testinit_EM_Online_Exception() throws EMException {
		
		
		expect(this.myBuilder.getLicenseDataComparator()).andReturn(this.myLicenseDataComparator);
		expect(this.myBuilder.getLicenceModelInst()).andReturn(this.myLicensingModel);
		this.myLicensingModel.init(this.myLicenseDataComparator);
		expectLastCall();
		this.myLicenseDataComparator.init(EMState.LOCALLY_ONLINE, null);
		expectLastCall();
		
		
		
		expect(this.myBuilder.getLicenceFactory()).andReturn(this.myLicenceFactory);
		expect(this.myBuilder.getLicenceRuleFileParser()).andReturn(this.myLicenceRuleFileParser);
		this.myLicenceRuleFileParser.init();
		expectLastCall();
		expect(this.myBuilder.getLicenceRuleDataHandler()).andReturn(this.myLicenceRuleDataHandler);;
		expect(this.myBuilder.getLicenseViolationValidator()).andReturn(this.myLicenseViolationValidator);
		
		this.myLicensingModel.register(this.myLicensingController);
		expectLastCall();
		// The failure comes after model registration, so every call recorded before it must still
		// occur exactly once for verify to pass.
		expect(this.myBuilder.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID)).
		andThrow(new EMException("My Exception"));
		
		Object[] mocks = {this.myBuilder,this.myLicenceRuleFileParser,this.myLicenseDataComparator,
				this.myLicensingModel,this.myLicenceFactory};
		replay(mocks);
		
		
		// The catch only logs and asserts; whether or not init rethrows, the outcome is judged by
		// the logged message below.
		try {
			this.myLicensingController.init(EMState.LOCALLY_ONLINE, null);
		} catch (EMException eException) {
			EMLogger.logError(eException.getStackTrace().toString(), eException);
			assertNotNull(eException);
		}
		
		verify(mocks);

		// The failure message ends with the thrown exception's message: the fixed prefix plus "My
		// Exception" gives the text matched here.
		assertTrue(VectorAppender.matchMessage(
				"Init of Licensing sub-system FAILED with following reason: My Exception", "Error"));
	}

	
	/**
	 * A null state is rejected. If init throws, the exception must carry NULL_PARAM_ERROR_CODE,
	 * and in either case the null-state error must be logged at Error level.
	 */
	public void testinit_CurrState_Null_Exception() throws EMException {
	
		
			try {
					this.myLicensingController.init(null, null);
				} catch (EMException eException) {
					EMLogger.logError(eException.getStackTrace().toString(), eException);
					assertNotNull(eException);
					assertEquals(EMErrorCodes.NULL_PARAM_ERROR_CODE,eException.getCode());
				}
		assertTrue(VectorAppender.matchMessage(
				"State passed is null...", "Error"));
		
	}

	/**
	 * A null base-station controller is tolerated, since there is nothing to add a listener to. A
	 * CONTROLLER_REFERENCE_NOT_FOUND failure on the conf-data lookup triggers a fallback: the
	 * builder creates a conf-data controller, it is initialised with the current state and
	 * registered with, and init completes normally.
	 */
	public void testinitializeClassesForOnlineMode_BaseStationModelcontroller_Null() throws EMException{
		
		expect(this.myBuilder.getLicenceRuleFileParser()).andReturn(this.myLicenceRuleFileParser);
		this.myLicenceRuleFileParser.init();
		expectLastCall();
		
		expect(this.myBuilder.getLicenseDataComparator()).andReturn(this.myLicenseDataComparator);
		this.myLicenseDataComparator.init(EMState.LOCALLY_ONLINE, null);
		expectLastCall();
		
		expect(this.myBuilder.getLicenceModelInst()).andReturn(this.myLicensingModel);
		this.myLicensingModel.init(this.myLicenseDataComparator);
		expectLastCall();
		
		expect(this.myBuilder.getLicenceFactory()).andReturn(this.myLicenceFactory);
		expect(this.myBuilder.getLicenceRuleDataHandler()).andReturn(this.myLicenceRuleDataHandler);;
		expect(this.myBuilder.getLicenseViolationValidator()).andReturn(this.myLicenseViolationValidator);
		
		this.myLicensingModel.register(this.myLicensingController);
		expectLastCall();
		
		expect(this.myBuilder.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID)).andReturn(null);
		
		// The error code carried by this exception is what separates this fallback case from the
		// logged failure in the next test, whose exception has only a message.
		expect(this.myBuilder.getController(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID)).andThrow(
				new EMException(EMErrorCodes.CONTROLLER_REFERENCE_NOT_FOUND,
						"Controller referece not found for ID :"+ ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID.getControllerString()));
		
		expect(this.myEMException.getCode()).andReturn(EMErrorCodes.CONTROLLER_REFERENCE_NOT_FOUND);
		
		expect(this.myBuilder.getConfDataControllerInstance()).andReturn(this.myConfDataController);
		this.myConfDataController.init(EMState.LOCALLY_ONLINE, null);
		expectLastCall();
		
		this.myConfDataController.register(this.myLicensingController);
		expectLastCall();
		
		Object[] mocks = {this.myBuilder,this.myLicenceRuleFileParser,this.myLicenseDataComparator,
				this.myLicensingModel,this.myLicenceFactory,this.myConfDataController};
		
		replay(mocks);
		
		// Unlike the failure tests, any EMException escaping init fails this test, so the fallback
		// must fully recover.
		try {
			this.myLicensingController.init(EMState.LOCALLY_ONLINE, null);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception Occurred");
		}
		
		verify(mocks);
		
		assertSame(this.getFieldValue("queryModelIf"),this.myLicensingModel);

		assertTrue((Boolean)this.getFieldValue("isControllerInitialized"));
		
		assertSame(this.getFieldValue("triggerLicensingfromBTSIf"), this.myLicensingModel);

		assertSame(this.getFieldValue("registerWithModel"),this.myLicensingModel);
	}
	
	/**
	 * Same start as the fallback case, but the conf-data lookup throws an EMException without the
	 * not-found code. The replayed conf-data mock has no expectations and
	 * getConfDataControllerInstance is not recorded, so init must log the failure and must not
	 * create a controller.
	 */
	public void testinitializeClassesForOnlineMode_CatchElse_Exception_Scenerio() throws EMException {
		
		expect(this.myBuilder.getLicenceRuleFileParser()).andReturn(this.myLicenceRuleFileParser);
		this.myLicenceRuleFileParser.init();
		expectLastCall();
		
		expect(this.myBuilder.getLicenseDataComparator()).andReturn(this.myLicenseDataComparator);
		this.myLicenseDataComparator.init(EMState.LOCALLY_ONLINE, null);
		expectLastCall();
		
		expect(this.myBuilder.getLicenceModelInst()).andReturn(this.myLicensingModel);
		this.myLicensingModel.init(this.myLicenseDataComparator);
		expectLastCall();
		
		expect(this.myBuilder.getLicenceFactory()).andReturn(this.myLicenceFactory);
		expect(this.myBuilder.getLicenceRuleDataHandler()).andReturn(this.myLicenceRuleDataHandler);;
		expect(this.myBuilder.getLicenseViolationValidator()).andReturn(this.myLicenseViolationValidator);
		
		this.myLicensingModel.register(this.myLicensingController);
		expectLastCall();
		
		expect(this.myBuilder.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID)).andReturn(null);
		
		// No error code is set on this exception, so the not-found fallback does not apply.
		expect(this.myBuilder.getController(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID)).andThrow(
				new EMException("My Exception"));
		
		Object[] mocks = {this.myBuilder,this.myLicenceRuleFileParser,this.myLicenseDataComparator,
				this.myLicensingModel,this.myLicenceFactory,this.myConfDataController};
		
		replay(mocks);
		
		try {
			this.myLicensingController.init(EMState.LOCALLY_ONLINE, null);
		} catch (EMException eException) {
			EMLogger.logError(eException.getStackTrace().toString(), eException);
			assertNotNull(eException);
		}
		
		verify(mocks);

		assertTrue(VectorAppender.matchMessage(
				"Init of Licensing sub-system FAILED with following reason: My Exception", "Error"));
	}
	
	/**
	 * setState on an initialised controller whose comparator field is still null. It clears the
	 * model's TRS licence data, fetches a comparator from the builder, inits it and sets the new
	 * state on it, then registers with the conf-data controller because the state is online.
	 */
	public void testsetState_EM_ONLINE() throws EMException{
		
		// setState does its work only when this flag is true; the test with the flag false records
		// nothing.
		setValueOfField("isControllerInitialized",true);
		setValueOfField("myLicensingModel", this.myLicensingModel);
		
		this.myLicensingModel.clearTRSLicenceData();
		expectLastCall();
		
		expect(this.myBuilder.getLicenseDataComparator()).andReturn(this.myLicenseDataComparator);
		this.myLicenseDataComparator.init(EMState.LOCALLY_ONLINE, null);
		expectLastCall();
		
		this.myLicenseDataComparator.setState(EMState.LOCALLY_ONLINE);
		expectLastCall();
		
		// Registration with the conf-data controller is repeated on an online state change, not
		// only during init.
		expect(this.myBuilder.getController(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID)).andReturn(this.myConfDataController);
		this.myConfDataController.register(this.myLicensingController);
		expectLastCall();
		
		Object[] mocks = {this.myBuilder,this.myLicenceRuleFileParser,this.myLicenseDataComparator,this.myLicensingModel,this.myLicenceFactory,
				this.myBaseStationModelController,this.myConfDataController};
		replay(mocks);
		this.myLicensingController.setState(EMState.LOCALLY_ONLINE);
	
		verify(mocks);		
	}
	
	/**
	 * The comparator's init throws, yet setState still sets the comparator's state and registers
	 * with the conf-data controller. The init failure is logged and not propagated; a propagated
	 * EMException would end this test with an error.
	 */
	public void testsetState_Comparator_Init_Exception() throws EMException{
		
		setValueOfField("isControllerInitialized",true);
		setValueOfField("myLicensingModel", this.myLicensingModel);
		
		this.myLicensingModel.clearTRSLicenceData();
		expectLastCall();
		
		expect(this.myBuilder.getLicenseDataComparator()).andReturn(this.myLicenseDataComparator);
		this.myLicenseDataComparator.init(EMState.LOCALLY_ONLINE, null);
		// The thrown exception carries neither a message nor a code.
		expectLastCall().andThrow(new EMException());
		
		this.myLicenseDataComparator.setState(EMState.LOCALLY_ONLINE);
		expectLastCall();
		
		expect(this.myBuilder.getController(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID)).andReturn(this.myConfDataController);
		this.myConfDataController.register(this.myLicensingController);
		expectLastCall();
		
		Object[] mocks = {this.myBuilder,this.myLicenceRuleFileParser,this.myLicenseDataComparator,this.myLicensingModel,this.myLicenceFactory,
				this.myBaseStationModelController,this.myConfDataController};
		replay(mocks);
		this.myLicensingController.setState(EMState.LOCALLY_ONLINE);
	
		verify(mocks);	
		// The logged reason is the exception's null message turned into text: "Init of
		// LicenseDataComparator following reason: " + null yields a string ending in "reason:
		// null".
		assertTrue(VectorAppender.matchMessage(
				"Init of LicenseDataComparator following reason: " +null, "Error"));
	}
	
	/**
	 * The comparator field is preset, so the builder is not asked for one, and the replayed
	 * comparator expects no init. setState initialises only a comparator it has just fetched, but
	 * still applies the new state to the existing one.
	 */
	public void testsetState_EM_ONLINE_init_Exception() throws EMException{
		
		setValueOfField("isControllerInitialized",true);
		
		setValueOfField("myLicenseDataComparator", this.myLicenseDataComparator);
		setValueOfField("myLicensingModel", this.myLicensingModel);
		
		this.myLicensingModel.clearTRSLicenceData();
		expectLastCall();
		
		this.myLicenseDataComparator.setState(EMState.LOCALLY_ONLINE);
		expectLastCall();
		
		expect(this.myBuilder.getController(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID)).andReturn(this.myConfDataController);
		this.myConfDataController.register(this.myLicensingController);
		expectLastCall();
		
		Object[] mocks = {this.myBuilder,this.myLicenceRuleFileParser,this.myLicenseDataComparator,this.myLicensingModel,this.myLicenceFactory,
				this.myBaseStationModelController,this.myConfDataController};
		replay(mocks);
		this.myLicensingController.setState(EMState.LOCALLY_ONLINE);
	
		verify(mocks);	
		
	}
	
	/**
	 * With the flag false and no mock replayed, setState must return without throwing; nothing
	 * else is asserted.
	 */
	public void testsetState_EM_ONLINE_isControllerInitialized_false() throws EMException{
		
		setValueOfField("isControllerInitialized",false);
		
		this.myLicensingController.setState(EMState.LOCALLY_ONLINE);	
	}

	/**
	 * A null state is logged at Error level rather than thrown, since the call is not wrapped in a
	 * try.
	 */
	public void testsetState_stateNull() throws EMException{
	
		this.myLicensingController.setState(null);	
		assertTrue(VectorAppender.matchMessage(
				"State recieved is null..", "Error"));

	}
	
	/**
	 * Offline uses the same comparator steps as online, but no conf-data lookup is recorded on the
	 * replayed builder. setState must skip the conf-data registration when going offline.
	 */
	public void testsetState_EM_OFFLINE() throws EMException{
		
		setValueOfField("isControllerInitialized",true);
		setValueOfField("myLicensingModel", this.myLicensingModel);
		
		this.myLicensingModel.clearTRSLicenceData();
		expectLastCall();
		
		expect(this.myBuilder.getLicenseDataComparator()).andReturn(this.myLicenseDataComparator);
		this.myLicenseDataComparator.init(EMState.OFFLINE, null);
		expectLastCall();
		
		this.myLicenseDataComparator.setState(EMState.OFFLINE);
		expectLastCall();
		
		Object[] mocks = {this.myBuilder,this.myLicenceRuleFileParser,this.myLicenseDataComparator,this.myLicensingModel,this.myLicenceFactory,
				this.myBaseStationModelController,this.myConfDataController};
		replay(mocks);
		this.myLicensingController.setState(EMState.OFFLINE);
	
		verify(mocks);		
	}
	
	/**
	 * Remotely online behaves like locally online: comparator init and setState with
	 * REMOTELY_ONLINE, then the conf-data lookup and registration.
	 */
	public void testsetState_EM_Remotely_ONLINE() throws EMException{
		
		setValueOfField("isControllerInitialized",true);
		setValueOfField("myLicensingModel", this.myLicensingModel);
		
		this.myLicensingModel.clearTRSLicenceData();
		expectLastCall();
		
		expect(this.myBuilder.getLicenseDataComparator()).andReturn(this.myLicenseDataComparator);
		this.myLicenseDataComparator.init(EMState.REMOTELY_ONLINE, null);
		expectLastCall();
		this.myLicenseDataComparator.setState(EMState.REMOTELY_ONLINE);
		expectLastCall();
		
		expect(this.myBuilder.getController(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID)).andReturn(this.myConfDataController);
		this.myConfDataController.register(this.myLicensingController);
		expectLastCall();
		
		Object[] mocks = {this.myBuilder,this.myLicenceRuleFileParser,this.myLicenseDataComparator,this.myLicensingModel,this.myLicenceFactory,
				this.myBaseStationModelController,this.myConfDataController};
		replay(mocks);
		this.myLicensingController.setState(EMState.REMOTELY_ONLINE);
		
		verify(mocks);	
		
	
	}
	
	/**
	 * The conf-data lookup throws with CONTROLLER_REFERENCE_NOT_FOUND, so setState takes the same
	 * fallback as init. It creates the conf-data controller through the builder, inits it with
	 * REMOTELY_ONLINE and registers with it.
	 */
	public void testsetStateEXCEPTION_Not_CONTROLLER_REFERENCE_NOT_FOUND()throws EMException{
			
			setValueOfField("isControllerInitialized",true);
			setValueOfField("myLicensingModel", this.myLicensingModel);
			
			this.myLicensingModel.clearTRSLicenceData();
			expectLastCall();
			
			expect(this.myBuilder.getLicenseDataComparator()).andReturn(this.myLicenseDataComparator);
			this.myLicenseDataComparator.init(EMState.REMOTELY_ONLINE, null);
			expectLastCall();
			this.myLicenseDataComparator.setState(EMState.REMOTELY_ONLINE);
			expectLastCall();
			
			// The fallback is selected by this error code, so the code is set on the exception
			// before the mocked lookup throws it.
			EMException e = new EMException();
			e.setCode(EMErrorCodes.CONTROLLER_REFERENCE_NOT_FOUND);
			expect(this.myBuilder.getController(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID)).andThrow(e);
			expectLastCall();
			
			expect(this.myBuilder.getConfDataControllerInstance()).andReturn(this.myConfDataController);

			this.myConfDataController.init(EMState.REMOTELY_ONLINE, null);
			expectLastCall();;
			
			this.myConfDataController.register(this.myLicensingController);
			expectLastCall();
			
			Object[] mocks = {this.myBuilder,this.myLicenceRuleFileParser,this.myLicenseDataComparator,this.myLicensingModel,this.myLicenceFactory,
					this.myBaseStationModelController,this.myConfDataController};
			replay(mocks);
			this.myLicensingController.setState(EMState.REMOTELY_ONLINE);
			
			verify(mocks);	
	}
	 
	 /**
	  * A conf-data lookup failure without the not-found code is logged and swallowed. No fallback
	  * creation is recorded on the replayed builder, so none may happen.
	  */
	 public void testsetState_Exception() throws EMException{
		 
			setValueOfField("isControllerInitialized",true);
			setValueOfField("myLicensingModel", this.myLicensingModel);
			
			this.myLicensingModel.clearTRSLicenceData();
			expectLastCall();
			
			expect(this.myBuilder.getLicenseDataComparator()).andReturn(this.myLicenseDataComparator);
			this.myLicenseDataComparator.init(EMState.REMOTELY_ONLINE, null);
			expectLastCall();
			this.myLicenseDataComparator.setState(EMState.REMOTELY_ONLINE);
			expectLastCall();
			
			
			// This exception carries a message but no not-found code.
			expect(this.myBuilder.getController(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID)).andThrow(new EMException("Unable to get ConfDataController"));
		
			
			Object[] mocks = {this.myBuilder,this.myLicenceRuleFileParser,this.myLicenseDataComparator,this.myLicensingModel,this.myLicenceFactory,
					this.myBaseStationModelController,this.myConfDataController};
			replay(mocks);
			this.myLicensingController.setState(EMState.REMOTELY_ONLINE);
			
			verify(mocks);	
			
			// The message is built as "ConfDatacontroller not found ::" + " reason: " + the
			// exception's message, here the text given to the thrown EMException.
			assertTrue(VectorAppender.matchMessage(
					"ConfDatacontroller not found ::"+ " reason: "+"Unable to get ConfDataController", "Error"));
	 } 
	

	 /**
	  * BTS_LICENCE_CHANGE_IND forwards a licence-change indication to the trigger interface and
	  * sets isLicenceChangeIndicationReceived. The conf-data controller is fetched once and
	  * registered with; getConfDataFromBTS may be called any number of times, including none.
	  */
	 public void testnotify(){
		 
		setValueOfField("triggerLicensingfromBTSIf", this.myLicensingTriggerInteface);
		this.myLicensingTriggerInteface.notifyLicenceChangeIndication();
		expectLastCall();
		 
		 // The stubbing sits in try/catch because getController declares EMException and this test
		 // method has no throws clause.
		 try {
			expect(this.myBuilder.getController(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID)).andReturn(this.myConfDataController);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Stub failed due to: "+e.getMessage());
		}
		// Recorded without expectLastCall, this still counts as one expected call: recording a
		// void call on a mock expects it once by default.
		this.myConfDataController.register(this.myLicensingController);
		this.myConfDataController.getConfDataFromBTS();
		expectLastCall().anyTimes();
	    
		 Object[] mocks = {this.myLicensingTriggerInteface,this.myBuilder,this.myConfDataController};
			replay(mocks);
			this.myLicensingController.notify(EMControllerNotificationsConstants.BTS_LICENCE_CHANGE_IND);	
			verify(mocks);	
			assertTrue((Boolean)this.getFieldValue("isLicenceChangeIndicationReceived"));	
	 }


	/**
	 * Test Suite for "help" method for myLicensingController
	 * @throws EMException
	 */
	
	public void testhelp() throws EMException{
		
		// help must ask the builder to open the licensing dialog's help topic exactly once.
		this.myBuilder.invokeHelp(EMHelpConstants.HELP_LICENSE_DIALOG);
		expectLastCall();
		
		Object[] mocks ={this.myBuilder};
		replay(mocks);
		// help is called reflectively through ReflectionHelper, with no parameter types and no
		// arguments.
		String methodUnderTest="help";
		Method m = null;
		try {
			m = ReflectionHelper.getMethod(methodUnderTest,new Class[]{ },this.myLicensingController.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);
		}

		// An InvocationTargetException here would mean help let an exception escape, and the test
		// fails on it.
		try {
			ReflectionHelper.invokeMethod(m, new Object[]{},this.myLicensingController);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}
		
		verify(mocks);
		
	}

	/**
	 * invokeHelp throws here, so help must catch the exception; an escaping one would arrive as an
	 * InvocationTargetException and fail the test.
	 */
	public void testhelp_Exception() throws EMException{
		
		this.myBuilder.invokeHelp(EMHelpConstants.HELP_LICENSE_DIALOG);
		expectLastCall().andThrow(new EMException());;
		
		Object[] mocks ={this.myBuilder};
		replay(mocks);
		String methodUnderTest="help";
		Method m = null;
		try {
			m = ReflectionHelper.getMethod(methodUnderTest,new Class[]{ },this.myLicensingController.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);
		}

		try {
			ReflectionHelper.invokeMethod(m, new Object[]{},this.myLicensingController);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}
		
		verify(mocks);
		// The expected text is "help::Exception in help" + null, which gives "help::Exception in
		// helpnull", because the thrown EMException carries no message.
		assertTrue(VectorAppender.matchMessage(
				"help::Exception in help" +null, "Error"));
		
	}


	
	/**
	 * Test Suite for notification "notify" method
	 * 
	 */
	public void testnotifynull(){
		
		// The flag starts false, so the assert below shows that a null notification id leaves it
		// unchanged.
		setValueOfField("isLicenceChangeIndicationReceived", false);
		
		// notify(null) must not throw; any exception fails the test.
		try {
			this.myLicensingController.notify(null);
		} catch (NullPointerException npException) {
			EMLogger.logError(npException.getStackTrace().toString(), npException);
			fail("Null pointer exception not thrown");
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method invocation failed due to: "+e.getMessage());
		}
		
		assertFalse((Boolean)this.getFieldValue("isLicenceChangeIndicationReceived"));
	}
	
	/**
	 * A conf-data update is forwarded to the trigger interface as a BSC configuration-change
	 * indication, exactly once.
	 */
	public void testnotifyConfDataUpdate(){
		setValueOfField("triggerLicensingfromBTSIf", this.myLicensingTriggerInteface);
		this.myLicensingTriggerInteface.notifyBSCConfChangeIndication();
		expectLastCall();
		
		Object[] mocks = {this.myLicensingTriggerInteface};
		replay(mocks);
		
		this.myLicensingController.notifyConfDataUpdate();
		
		verify(mocks);
	}
	
	/**
	 * With no trigger interface set, notifyConfDataUpdate must return without an exception.
	 */
	public void testnotifyConfDataUpdate_Null(){
		setValueOfField("triggerLicensingfromBTSIf", null);
		this.myLicensingController.notifyConfDataUpdate();
	}
	
	/**
	 * 	 Test Suite for registerForChangeInLicenceNotification Method
	 * 
	 */
	
	public void testregisterForChangeInLicenceNotification(){
		// The injected empty list must afterwards hold exactly the registered listener, at index
		// 0.
		ArrayList<ChangeInLicenceNotificationInterface> notifyControllersList= new ArrayList<ChangeInLicenceNotificationInterface>();
		setValueOfField("notifyControllersList", notifyControllersList);
		this.myLicensingController.registerForChangeInLicenceNotification(this.myChangeInLicenceNotificationInterface);
		Object fieldValue= this.getFieldValue("notifyControllersList");
		assertEquals(((ArrayList)fieldValue).size(),1);
		assertSame(this.myChangeInLicenceNotificationInterface,((ArrayList)fieldValue).get(0));
	}
	
	/**
	 * When the list field is null, registering creates a list instead of throwing.
	 */
	public void testregisterForChangeInLicenceNotification_notifyControllersList_Null(){
		setValueOfField("notifyControllersList", null);
		this.myLicensingController.registerForChangeInLicenceNotification(this.myChangeInLicenceNotificationInterface);
		assertNotNull(this.getFieldValue("notifyControllersList"));
	}
	
	/**
	 * A null listener is logged at Error level; what the list field holds afterwards is not
	 * asserted.
	 */
	public void testregisterForChangeInLicenceNotification_Listener_Null(){
		setValueOfField("notifyControllersList", null);
		this.myLicensingController.registerForChangeInLicenceNotification(null);
		assertTrue(VectorAppender.matchMessage(
				"Passed Listener is null", "Error"));
	}
	
	
	
	/**
	 * Full disposal of an initialised controller. The replayed comparator, model, factory and
	 * validator must each be disposed once, and the model must deregister the data listener.
	 * disposeController returns SUCCESS, and every collaborator, UI and listener field is null
	 * afterwards.
	 */
	public void testdisposeController_No_Exception(){
		ChangeInLicenceNotificationInterface myChangeInLicenceNotificationInterface= createMock(ChangeInLicenceNotificationInterface.class);
		ArrayList<ChangeInLicenceNotificationInterface> myList= new ArrayList<ChangeInLicenceNotificationInterface>();
		// The notification list holds one entry, so disposal runs with a non-empty list.
		myList.add(myChangeInLicenceNotificationInterface);
		setValueOfField("isControllerInitialized", true);
		setValueOfField("notifyControllersList", myList);
		setValueOfField("registerWithModel", this.myLicensingModel);
		setValueOfField("myLicenseDataComparator", this.myLicenseDataComparator);
		setValueOfField("myLicensingModel", this.myLicensingModel);
		setValueOfField("myLicenceFactory", this.myLicenceFactory);
		setValueOfField("myTRSLicenceDataListener", myTRSLicensingDataListener);
		setValueOfField("myTRSLicenseUIListener", myTRSLicensingUIListener);
		setValueOfField("myLicenceRuleFileParser", this.myLicenceRuleFileParser);
		setValueOfField("myLicenceRuleDataHandler", this.myLicenceRuleDataHandler);
		setValueOfField("myLicenseViolationValidator", this.myLicenseViolationValidator);
		
		BaseStationModelController myBaseStationModelController= createMock(BaseStationModelController.class);
		
		// Expectations on mocks missing from the replay array below are only recorded: the
		// registration mock, rule handler, parser and listeners. This test verifies just the
		// builder and the four replayed collaborators.
		this.myRegisterForModelNotification.deregister(this.myLicensingController);
		expectLastCall();
		this.myLicenseDataComparator.dispose();
		expectLastCall();
		this.myLicensingModel.dispose();
		expectLastCall();
		this.myLicenceFactory.dispose();
		expectLastCall();
		this.myLicenseViolationValidator.dispose();
		expectLastCall();
		this.myLicenceRuleDataHandler.dispose();
		expectLastCall();
		// Recorded on the replayed model, so disposal must deregister exactly this data listener
		// from the model, once.
		this.myLicensingModel.deregister(this.myTRSLicensingDataListener);
		this.myTRSLicensingDataListener.dispose();
		expectLastCall();
		this.myTRSLicensingDataListener.dispose();
		expectLastCall();
		this.myLicenceRuleFileParser.dispose();
		expectLastCall();
		
		// The answer runs the Runnable passed to invokeLater at once, on the test thread. Any work
		// the controller defers through invokeLater is therefore done before disposeController
		// returns, and the field asserts below see its effect.
		IAnswer answer = new IAnswer() {
            public Object answer() throws Throwable {
               
            	
            	
            	
            	// getCurrentArguments() returns the arguments of the call being answered; index 0
            	// is the Runnable handed to invokeLater.
            	Runnable r= (Runnable) getCurrentArguments()[0];
		        r.run();
				return null;
            }
        };
        // anyObject accepts any Runnable, and the default count means disposeController must call
        // invokeLater exactly once.
        this.myBuilder.invokeLater((Runnable)EasyMock.anyObject());
        expectLastCall().andAnswer(answer);
		
		Object[] mocks = {this.myBuilder,this.myLicenseDataComparator,this.myLicensingModel,this.myLicenceFactory,this.myLicenseViolationValidator};
		
		replay(mocks);
		
		EMGeneralConstants myConstsnt = this.myLicensingController.disposeController();
		
		assertEquals(myConstsnt, EMGeneralConstants.SUCCESS);
		
		
		// Each reference is cleared, including the UI field the test never set and the listener
		// fields it did set.
		assertNull(getFieldValue("myLicenseDataComparator"));
		
		assertNull(getFieldValue("myLicensingModel"));
		
		assertNull(getFieldValue("myLicenceFactory"));
		
		assertNull(getFieldValue("myLicenseViolationValidator"));
		
		assertNull(getFieldValue("myLicenceRuleDataHandler"));
		
		assertNull(getFieldValue("myLicenceRuleFileParser"));
		
		assertNull(getFieldValue("myTRSLicensingUI"));
		
		assertNull(getFieldValue("myTRSLicenceDataListener"));
		
		assertNull(getFieldValue("myTRSLicenseUIListener"));
		
		verify(mocks);
		
	}

	
	/**
	 * Same disposal with a null notifyControllersList: the null list must not stop disposal or
	 * change the SUCCESS result.
	 */
	public void testdisposeController_NULL(){
		
		ArrayList<ChangeInLicenceNotificationInterface> myList= new ArrayList<ChangeInLicenceNotificationInterface>();
		setValueOfField("isControllerInitialized", true);
		setValueOfField("notifyControllersList", null);
		setValueOfField("registerWithModel", this.myLicensingModel);
			setValueOfField("myLicenseDataComparator", this.myLicenseDataComparator);
			setValueOfField("myLicensingModel", this.myLicensingModel);
			setValueOfField("myLicenceFactory", this.myLicenceFactory);
			setValueOfField("myTRSLicenceDataListener", myTRSLicensingDataListener);
			setValueOfField("myTRSLicenseUIListener", myTRSLicensingUIListener);
			setValueOfField("myLicenceRuleFileParser", this.myLicenceRuleFileParser);
			setValueOfField("myLicenceRuleDataHandler", this.myLicenceRuleDataHandler);
			setValueOfField("myLicenseViolationValidator", this.myLicenseViolationValidator);
		
		BaseStationModelController myBaseStationModelController= createMock(BaseStationModelController.class);
		
		
		this.myRegisterForModelNotification.deregister(this.myLicensingController);
		expectLastCall();
		this.myLicenseDataComparator.dispose();
		expectLastCall();
		this.myLicensingModel.dispose();
		expectLastCall();
		this.myLicenceFactory.dispose();
		expectLastCall();
		this.myLicenseViolationValidator.dispose();
		expectLastCall();
		
		
		IAnswer answer = new IAnswer() {
            public Object answer() throws Throwable {
               
            	
            	
            	
            	Runnable r= (Runnable) getCurrentArguments()[0];
		        r.run();
				return null;
            }
        };
        this.myBuilder.invokeLater((Runnable)EasyMock.anyObject());
        expectLastCall().andAnswer(answer);
		
		this.myLicenceRuleDataHandler.dispose();
		expectLastCall();
		this.myLicensingModel.deregister(this.myTRSLicensingDataListener);
		this.myTRSLicensingDataListener.dispose();
		expectLastCall();
		this.myLicenceRuleFileParser.dispose();
		expectLastCall();
		
		Object[] mocks = {this.myBuilder,this.myLicenseDataComparator,this.myLicensingModel,this.myLicenceFactory,this.myLicenseViolationValidator};
		
		replay(mocks);
		
		EMGeneralConstants myConstsnt = this.myLicensingController.disposeController();
		
		assertEquals(myConstsnt, EMGeneralConstants.SUCCESS);
		
		
		assertNull(getFieldValue("myLicenseDataComparator"));
		
		assertNull(getFieldValue("myLicensingModel"));
		
		assertNull(getFieldValue("myLicenceFactory"));
		
		assertNull(getFieldValue("myLicenseViolationValidator"));
		
		assertNull(getFieldValue("myLicenceRuleDataHandler"));
		
		assertNull(getFieldValue("myLicenceRuleFileParser"));
		
		assertNull(getFieldValue("myTRSLicensingUI"));
		
		assertNull(getFieldValue("myTRSLicenceDataListener"));
		
		assertNull(getFieldValue("myTRSLicenseUIListener"));
		
		verify(mocks);
		
	}
	
	
	/**
	 * No deregister call is recorded on myRegisterForModelNotification here. That mock is not
	 * replayed in any of these disposal tests, so the verified calls remain those on the builder
	 * and the four replayed collaborators.
	 */
	public void testdisposeController_ConfNull(){
		
		ArrayList<ChangeInLicenceNotificationInterface> myList= new ArrayList<ChangeInLicenceNotificationInterface>();
		setValueOfField("isControllerInitialized", true);
		setValueOfField("notifyControllersList", null);
		setValueOfField("registerWithModel", this.myLicensingModel);
			setValueOfField("myLicenseDataComparator", this.myLicenseDataComparator);
			setValueOfField("myLicensingModel", this.myLicensingModel);
			setValueOfField("myLicenceFactory", this.myLicenceFactory);
			setValueOfField("myTRSLicenceDataListener", myTRSLicensingDataListener);
			setValueOfField("myTRSLicenseUIListener", myTRSLicensingUIListener);
			setValueOfField("myLicenceRuleFileParser", this.myLicenceRuleFileParser);
			setValueOfField("myLicenceRuleDataHandler", this.myLicenceRuleDataHandler);
			setValueOfField("myLicenseViolationValidator", this.myLicenseViolationValidator);
		
		BaseStationModelController myBaseStationModelController= createMock(BaseStationModelController.class);
		
		
		this.myLicenseDataComparator.dispose();
		expectLastCall();
		this.myLicensingModel.dispose();
		expectLastCall();
		this.myLicenceFactory.dispose();
		expectLastCall();
		this.myLicenseViolationValidator.dispose();
		expectLastCall();
		
		
		this.myLicenceRuleDataHandler.dispose();
		this.myLicensingModel.deregister(this.myTRSLicensingDataListener);
		this.myTRSLicensingDataListener.dispose();
		expectLastCall();
		this.myTRSLicensingUIListener.dispose();
		expectLastCall();
		this.myLicenceRuleFileParser.dispose();
		expectLastCall();
		
		IAnswer answer = new IAnswer() {
            public Object answer() throws Throwable {
               
            	
            	
            	
            	Runnable r= (Runnable) getCurrentArguments()[0];
		        r.run();
				return null;
            }
        };
        this.myBuilder.invokeLater((Runnable)EasyMock.anyObject());
        expectLastCall().andAnswer(answer);
		
		Object[] mocks = {this.myBuilder,this.myLicenseDataComparator,this.myLicensingModel,this.myLicenceFactory,this.myLicenseViolationValidator};
		
		replay(mocks);
		
		EMGeneralConstants myConstsnt = this.myLicensingController.disposeController();
		
		assertEquals(myConstsnt, EMGeneralConstants.SUCCESS);
		
		
		assertNull(getFieldValue("myLicenseDataComparator"));
		
		assertNull(getFieldValue("myLicensingModel"));
		
		assertNull(getFieldValue("myLicenceFactory"));
		
		assertNull(getFieldValue("myLicenseViolationValidator"));
		
		assertNull(getFieldValue("myLicenceRuleDataHandler"));
		
		assertNull(getFieldValue("myLicenceRuleFileParser"));
		
		assertNull(getFieldValue("myTRSLicensingUI"));
		
		assertNull(getFieldValue("myTRSLicenceDataListener"));
		
		assertNull(getFieldValue("myTRSLicenseUIListener"));
		
		verify(mocks);
		
	}
	
	/**
	 * The parser's dispose is recorded after invokeLater in this variant. createMock does not
	 * check call order, and the parser mock is not replayed, so the verified behaviour matches the
	 * null-list case.
	 */
	public void testdisposeController_Exception(){
		
		ArrayList<ChangeInLicenceNotificationInterface> myList= new ArrayList<ChangeInLicenceNotificationInterface>();
		setValueOfField("isControllerInitialized", true);
		setValueOfField("notifyControllersList", null);
		setValueOfField("registerWithModel", this.myLicensingModel);
			setValueOfField("myLicenseDataComparator", this.myLicenseDataComparator);
			setValueOfField("myLicensingModel", this.myLicensingModel);
			setValueOfField("myLicenceFactory", this.myLicenceFactory);
			setValueOfField("myTRSLicenceDataListener", myTRSLicensingDataListener);
			setValueOfField("myTRSLicenseUIListener", myTRSLicensingUIListener);
			setValueOfField("myLicenceRuleFileParser", this.myLicenceRuleFileParser);
			setValueOfField("myLicenceRuleDataHandler", this.myLicenceRuleDataHandler);
			setValueOfField("myLicenseViolationValidator", this.myLicenseViolationValidator);
		
		BaseStationModelController myBaseStationModelController= createMock(BaseStationModelController.class);
		
		
		this.myLicenseDataComparator.dispose();
		expectLastCall();
		this.myLicensingModel.dispose();
		expectLastCall();
		this.myLicenceFactory.dispose();
		expectLastCall();
		this.myLicenseViolationValidator.dispose();
		expectLastCall();
		
		
		this.myLicenceRuleDataHandler.dispose();
		this.myLicensingModel.deregister(this.myTRSLicensingDataListener);
		this.myTRSLicensingDataListener.dispose();
		expectLastCall();
		this.myTRSLicensingUIListener.dispose();
		expectLastCall();
		
		
		
		IAnswer answer = new IAnswer() {
            public Object answer() throws Throwable {
               
            	
            	
            	
            	Runnable r= (Runnable) getCurrentArguments()[0];
		        r.run();
				return null;
            }
        };
        this.myBuilder.invokeLater((Runnable)EasyMock.anyObject());
        expectLastCall().andAnswer(answer);
        this.myLicenceRuleFileParser.dispose();
		expectLastCall();
		
		Object[] mocks = {this.myBuilder,this.myLicenseDataComparator,this.myLicensingModel,this.myLicenceFactory,this.myLicenseViolationValidator};
		
		replay(mocks);
		
		EMGeneralConstants myConstsnt = this.myLicensingController.disposeController();
		
		assertEquals(myConstsnt, EMGeneralConstants.SUCCESS);
		
		
		assertNull(getFieldValue("myLicenseDataComparator"));
		
		assertNull(getFieldValue("myLicensingModel"));
		
		assertNull(getFieldValue("myLicenceFactory"));
		
		assertNull(getFieldValue("myLicenseViolationValidator"));
		
		assertNull(getFieldValue("myLicenceRuleDataHandler"));
		
		assertNull(getFieldValue("myLicenceRuleFileParser"));
		
		assertNull(getFieldValue("myTRSLicensingUI"));
		
		assertNull(getFieldValue("myTRSLicenceDataListener"));
		
		assertNull(getFieldValue("myTRSLicenseUIListener"));
		
		verify(mocks);
		
	}
	

	
	/**
	 * The flag is left as a fresh controller has it, and the assert shows that to be false.
	 * disposeController still returns SUCCESS but disposes nothing: the preset comparator field
	 * survives, and no mock is replayed.
	 */
	public void testdisposeController_isControllerInitialized_false(){
		setValueOfField("myLicenseDataComparator", this.myLicenseDataComparator);
	
		EMGeneralConstants myConstsnt = this.myLicensingController.disposeController();
		
		assertEquals(myConstsnt, EMGeneralConstants.SUCCESS);
		Object value = getFieldValue("isControllerInitialized");
		
		assertFalse((Boolean)value);
		assertNotNull(getFieldValue("myLicenseDataComparator"));

	}
	
	/**
	 * Only the builder and parser are replayed. The test checks that invokeLater runs once, the
	 * parser is disposed once, SUCCESS is returned, and the UI and listener fields end up null.
	 */
	public void testdisposeListeners(){
		
		ArrayList<ChangeInLicenceNotificationInterface> myList= new ArrayList<ChangeInLicenceNotificationInterface>();
		setValueOfField("isControllerInitialized", true);
		setValueOfField("notifyControllersList",myList);
		setValueOfField("registerWithModel", this.myLicensingModel);
			setValueOfField("myLicenseDataComparator", this.myLicenseDataComparator);
			setValueOfField("myLicensingModel", this.myLicensingModel);
			setValueOfField("myLicenceFactory", this.myLicenceFactory);
			setValueOfField("myTRSLicenceDataListener", myTRSLicensingDataListener);
			setValueOfField("myTRSLicenseUIListener", myTRSLicensingUIListener);
			setValueOfField("myLicenceRuleFileParser", this.myLicenceRuleFileParser);
		
			setValueOfField("myLicenceRuleDataHandler", this.myLicenceRuleDataHandler);
			setValueOfField("myLicenseViolationValidator", this.myLicenseViolationValidator);
			
		BaseStationModelController myBaseStationModelController= createMock(BaseStationModelController.class);
		
		IAnswer answer = new IAnswer() {
            public Object answer() throws Throwable {
               
            	
            	
            	
            	Runnable r= (Runnable) getCurrentArguments()[0];
		        r.run();
				return null;
            }
        };
        this.myBuilder.invokeLater((Runnable)EasyMock.anyObject());
        expectLastCall().andAnswer(answer);
		
		myBaseStationModelController.removeGenericNotificationListener(this.myLicensingController);
		expectLastCall();
		
		this.myLicenceRuleFileParser.dispose();
		expectLastCall();
		
		Object[] mocks = {this.myBuilder,this.myLicenceRuleFileParser};
		
		replay(mocks);
		
		EMGeneralConstants myConstsnt = this.myLicensingController.disposeController();
		
		assertEquals(myConstsnt, EMGeneralConstants.SUCCESS);
		
		verify(mocks);
		
		assertNull(getFieldValue("myTRSLicensingUI"));
				
		assertNull(getFieldValue("myTRSLicenceDataListener"));
				
		assertNull(getFieldValue("myTRSLicenseUIListener"));
			
	}
	
	/**
	 * With both listener fields already null, disposal must still dispose the parser, call
	 * invokeLater once and leave the UI and listener fields null.
	 */
	public void testdisposeListeners_null(){
		
		ArrayList<ChangeInLicenceNotificationInterface> myList= new ArrayList<ChangeInLicenceNotificationInterface>();
		setValueOfField("isControllerInitialized", true);
		setValueOfField("notifyControllersList", myList);
		setValueOfField("registerWithModel", this.myLicensingModel);
			setValueOfField("myLicenseDataComparator", this.myLicenseDataComparator);
			setValueOfField("myLicensingModel", this.myLicensingModel);
			setValueOfField("myLicenceFactory", this.myLicenceFactory);
			setValueOfField("myTRSLicenceDataListener", null);
			setValueOfField("myTRSLicenseUIListener", null);
			setValueOfField("myLicenceRuleFileParser", this.myLicenceRuleFileParser);
			setValueOfField("myLicenceRuleDataHandler", this.myLicenceRuleDataHandler);
			setValueOfField("myLicenseViolationValidator", this.myLicenseViolationValidator);
			
		BaseStationModelController myBaseStationModelController= createMock(BaseStationModelController.class);
		
		myBaseStationModelController.removeGenericNotificationListener(this.myLicensingController);
		expectLastCall();
		
		this.myLicenceRuleFileParser.dispose();
		expectLastCall();
		IAnswer answer = new IAnswer() {
            public Object answer() throws Throwable {
               
            	
            	
            	
            	Runnable r= (Runnable) getCurrentArguments()[0];
		        r.run();
				return null;
            }
        };
        this.myBuilder.invokeLater((Runnable)EasyMock.anyObject());
        expectLastCall().andAnswer(answer);
		
		Object[] mocks = {this.myBuilder,this.myLicenceRuleFileParser};
		
		replay(mocks);
		
		EMGeneralConstants myConstsnt = this.myLicensingController.disposeController();
		
		assertEquals(myConstsnt, EMGeneralConstants.SUCCESS);
				
		verify(mocks);
		
		assertNull(getFieldValue("myTRSLicensingUI"));
		
		assertNull(getFieldValue("myTRSLicenceDataListener"));
		
		assertNull(getFieldValue("myTRSLicenseUIListener"));
			
	}
	
	/**
	 * disposeListeners alone. The replayed UI must be asked for its dialog exactly twice, each
	 * listener must be disposed once and invokeLater called once, and all three fields are null
	 * afterwards.
	 */
	public void testdisposeListeners_UINotNull(){
		
		
			setValueOfField("myTRSLicensingUI", this.myTRSLicensingUI);
			setValueOfField("myTRSLicenceDataListener", this.myTRSLicensingDataListener);
			setValueOfField("myTRSLicenseUIListener", this.myTRSLicensingUIListener);
			
			// Recording the same getLicDialog call twice makes the replayed UI expect it two
			// times. The dialog mock itself is not replayed, so its removeAll and dispose are not
			// verified.
			expect(this.myTRSLicensingUI.getLicDialog()).andReturn(this.myJDialog);
			this.myJDialog.removeAll();
			expectLastCall();
			
			expect(this.myTRSLicensingUI.getLicDialog()).andReturn(this.myJDialog);
			this.myJDialog.dispose();
			expectLastCall();
			this.myTRSLicensingUIListener.dispose();
			expectLastCall();
			this.myTRSLicensingDataListener.dispose();
			expectLastCall();
			
			IAnswer answer = new IAnswer() {
	            public Object answer() throws Throwable {
	               
	            	
	            	
	            	
	            	Runnable r= (Runnable) getCurrentArguments()[0];
			        r.run();
					return null;
	            }
	        };
	        this.myBuilder.invokeLater((Runnable)EasyMock.anyObject());
	        expectLastCall().andAnswer(answer);
			
			Object[] mocks = {this.myBuilder,
					this.myTRSLicensingUIListener,this.myTRSLicensingDataListener,this.myTRSLicensingUI};
			
			replay(mocks);
			
			this.myLicensingController.disposeListeners();
			
			verify(mocks);
			
			assertNull(getFieldValue("myTRSLicensingUI"));
					
			assertNull(getFieldValue("myTRSLicenceDataListener"));
					
			assertNull(getFieldValue("myTRSLicenseUIListener"));
			
		
		
	}
	
	/**
	 * launchUI for TRS_LICENSING with no UI or UI listener yet. The test expects an info popup
	 * built from the INVALID_BTS message, fetched twice, and the LICENSING_UNSUPPORTED message.
	 * The replayed UI and button mocks have no expectations, so launchUI must not touch them.
	 */
	public void testlaunchUI_Both_myTRSLicensingUI_myTRSLicenseUIListener_null() throws EMException{
		
		setValueOfField("myTRSLicensingUI", null);
		setValueOfField("myTRSLicenseUIListener", null);
		setValueOfField("myLicensingModel", this.myLicensingModel);
		
		ObjectModel objModelStub = createMock(ObjectModel.class);
		
		// The base-station mock is not replayed, so any query launchUI makes on it returns a
		// default value (null, false or zero). With those defaults the test expects the popup path
		// below.
		expect(this.myBuilder.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID)).andReturn(this.myBaseStationModelController).anyTimes();
		expect(this.myBuilder.getMessage(ResourceBundleType.INVALID_BTS)).andReturn("Invalid BTS").times(2);
		expect(this.myBuilder.getMessage(ResourceBundleType.LICENSING_UNSUPPORTED)).andReturn("Licensing Not supported");
		// The popup's first and third arguments must equal the INVALID_BTS text and the second the
		// LICENSING_UNSUPPORTED text.
		this.myBuilder.showInfoPopup("Invalid BTS","Licensing Not supported","Invalid BTS");
		expectLastCall();
		
		Object[] mocks = {this.myBuilder,this.myTRSLicensingUI,this.myPlatypusButton,objModelStub};
		replay(mocks);
		
		this.myLicensingController.launchUI(MenuItemIdTSC.TRS_LICENSING);
		verify(mocks);
		
	
	}
	
	/**
	 * deregister forwards the licence code to the factory registration interface held in
	 * myFactoryRegisterIf. isA matches any LicenceCode, so only that the call is made is checked,
	 * not which code it carries.
	 */
	public void testderegister() throws EMException{
		
		LicenceCode code1=new LicenceCode(907);
		
		LicenceFactoryRegisterInterface myLicenceFactoryRegisterInterface=createMock(LicenceFactoryRegisterInterface.class);
		myLicenceFactoryRegisterInterface.deregister((LicenceCode)isA(LicenceCode.class));
		expectLastCall();
		
		setValueOfField("myFactoryRegisterIf", myLicenceFactoryRegisterInterface);
		
		Object[] mocks={myLicenceFactoryRegisterInterface};
		replay(mocks);
		
		this.myLicensingController.deregister(code1);
		
		verify(mocks);
		
		
	}
	
	/**
	 * A null licence code must not throw; no mock is replayed and nothing is asserted.
	 */
	public void testderegister_License_null() throws EMException{
			
			this.myLicensingController.deregister(null);
			
		}
	
	
	/**
	 * Online violation check for one feature. The builder may hand out the object model, the query
	 * interface may report a null TRS licence list, and the model may be asked to fetch TRS data
	 * from the BTS, each any number of times including none. The replayed mocks allow no other
	 * call.
	 */
	public void testcheckForLicenceViolation() throws EMException{
		ArrayList<String> LicenseList= new ArrayList<String>();
		
		FeatureName myFeatureName=createMock(FeatureName.class);
		LicensingModelQueryInterface myLicensingModelQueryInterface=createMock(LicensingModelQueryInterface.class);
		
		
		
		
			ViolationStatus myViolationStatus=createMock(ViolationStatus.class);
		
		LicensingViolationQueryInterface myLicensingViolationQueryInterface=createMock(LicensingViolationQueryInterface.class);
		
		ObjectModel objModelStub = createMock(ObjectModel.class);
		
		
		expect(this.myBuilder.getObjectModelInstance()).andReturn(objModelStub).anyTimes();
		
		expect(myLicensingModelQueryInterface.getTRSLicenseList()).andReturn(null).anyTimes();
		this.myLicensingModel.getTRSLicenceDataFromBTS();
		expectLastCall().anyTimes();
		
		
	
		expect(myLicensingViolationQueryInterface.checkForLicenceViolation(myFeatureName)).andReturn(myViolationStatus);
		
		// state is set directly, so the online branch runs without going through init.
		setValueOfField("state",EMState.LOCALLY_ONLINE);
		setValueOfField("queryModelIf", myLicensingModelQueryInterface);
		setValueOfField("myLicensingModel", this.myLicensingModel);
		setValueOfField("myLicenseViolationValidator", this.myLicenseViolationValidator);
		
		Object[] mocks={this.myBuilder,objModelStub,myLicensingModelQueryInterface,this.myLicensingTriggerInteface,this.myLicensingModel};
		replay(mocks);
		

		this.myLicensingController.checkForLicenceViolation(myFeatureName);
		verify(mocks);
		
	}
	
	
/**
 * Offline, the controller must obtain a ViolationStatus from the builder exactly once; the
 * replayed builder allows no other lookup.
 */
public void testcheckForLicenceViolation_OFFLINE() throws EMException{
		
			ViolationStatus myViolationStatus=createMock(ViolationStatus.class);
		
		FeatureName myFeatureName=createMock(FeatureName.class);
		
		expect(this.myBuilder.getViolationStatus()).andReturn(myViolationStatus);
		
		setValueOfField("state",EMState.OFFLINE);
		Object[] mocks={this.myBuilder};
		replay(mocks);
		

		this.myLicensingController.checkForLicenceViolation(myFeatureName);
		verify(mocks);
		
	}
	
/**
 * The same online setup, but the replayed query interface, trigger interface and model have no
 * allowances, so any call on them would be unexpected. Only the object-model lookup on the builder
 * is permitted, any number of times.
 */
public void testcheckForLicenceViolation_notNull() throws EMException{
	ArrayList<String> LicenseList= new ArrayList<String>();
	
	FeatureName myFeatureName=createMock(FeatureName.class);
	LicensingModelQueryInterface myLicensingModelQueryInterface=createMock(LicensingModelQueryInterface.class);
	
	
	
	
		ViolationStatus myViolationStatus=createMock(ViolationStatus.class);
	
	LicensingViolationQueryInterface myLicensingViolationQueryInterface=createMock(LicensingViolationQueryInterface.class);
	
	ObjectModel objModelStub = createMock(ObjectModel.class);
	
	
	expect(this.myBuilder.getObjectModelInstance()).andReturn(objModelStub).anyTimes();
	
	

	expect(myLicensingViolationQueryInterface.checkForLicenceViolation(myFeatureName)).andReturn(myViolationStatus);
	
	setValueOfField("state",EMState.LOCALLY_ONLINE);
	setValueOfField("queryModelIf", myLicensingModelQueryInterface);
	setValueOfField("myLicensingModel", this.myLicensingModel);
	setValueOfField("myLicenseViolationValidator", this.myLicenseViolationValidator);
	
	Object[] mocks={myLicensingModelQueryInterface,this.myLicensingTriggerInteface,this.myLicensingModel,objModelStub,this.myBuilder};
	replay(mocks);
	

	this.myLicensingController.checkForLicenceViolation(myFeatureName);
	verify(mocks);
	
}


/**
 * All-feature check online; the replayed query interface, trigger interface and model allow no
 * calls, and the builder may return the object model any number of times.
 */
public void testcheckForAllViolation() throws EMException{
	ArrayList<String> LicenseList= new ArrayList<String>();
	
	FeatureName myFeatureName=createMock(FeatureName.class);
	LicensingModelQueryInterface myLicensingModelQueryInterface=createMock(LicensingModelQueryInterface.class);
	
	
	
	
		ViolationStatus myViolationStatus=createMock(ViolationStatus.class);
	
	LicensingViolationQueryInterface myLicensingViolationQueryInterface=createMock(LicensingViolationQueryInterface.class);
	
	ObjectModel objModelStub = createMock(ObjectModel.class);
	
	
	expect(this.myBuilder.getObjectModelInstance()).andReturn(objModelStub).anyTimes();
	
	expect(myLicensingViolationQueryInterface.checkForAllViolation()).andReturn(myViolationStatus);
	
	setValueOfField("state",EMState.LOCALLY_ONLINE);
	setValueOfField("queryModelIf", myLicensingModelQueryInterface);
	setValueOfField("myLicensingModel", this.myLicensingModel);
	setValueOfField("myLicenseViolationValidator", this.myLicenseViolationValidator);
	
	Object[] mocks={myLicensingModelQueryInterface,this.myLicensingTriggerInteface,this.myLicensingModel,objModelStub,this.myBuilder};
	replay(mocks);
	

	this.myLicensingController.checkForAllViolation();
	verify(mocks);
	
}

/**
 * The offline all-feature check takes its ViolationStatus from the builder, once.
 */
public void testcheckForAllViolation_OFFLINE() throws EMException{
	ViolationStatus myViolationStatus=createMock(ViolationStatus.class);
	
	FeatureName myFeatureName=createMock(FeatureName.class);
	
	expect(this.myBuilder.getViolationStatus()).andReturn(myViolationStatus);
	setValueOfField("state", EMState.OFFLINE);
	Object[] mocks={this.myBuilder};
	replay(mocks);


this.myLicensingController.checkForAllViolation();
verify(mocks);

}

/**
 * Online all-feature check with the same replayed mocks and allowances as
 * testcheckForAllViolation.
 */
public void testcheckForAllViolation_notNull() throws EMException{
	ArrayList<String> LicenseList= new ArrayList<String>();
	
	FeatureName myFeatureName=createMock(FeatureName.class);
	LicensingModelQueryInterface myLicensingModelQueryInterface=createMock(LicensingModelQueryInterface.class);
	
	
	
	
		ViolationStatus myViolationStatus=createMock(ViolationStatus.class);
	
	LicensingViolationQueryInterface myLicensingViolationQueryInterface=createMock(LicensingViolationQueryInterface.class);
	
	expect(myLicensingViolationQueryInterface.checkForAllViolation()).andReturn(myViolationStatus);

	
	ObjectModel objModelStub = createMock(ObjectModel.class);
	
	
	expect(this.myBuilder.getObjectModelInstance()).andReturn(objModelStub).anyTimes();
	
	
	
	setValueOfField("state",EMState.LOCALLY_ONLINE);
	setValueOfField("queryModelIf", myLicensingModelQueryInterface);
	setValueOfField("myLicensingModel", this.myLicensingModel);
	setValueOfField("myLicenseViolationValidator", this.myLicenseViolationValidator);
	
	Object[] mocks={myLicensingModelQueryInterface,this.myLicensingTriggerInteface,this.myLicensingModel,objModelStub,this.myBuilder};
	replay(mocks);
	
	
	this.myLicensingController.checkForAllViolation();
	verify(mocks);
	
}

/**
 * A data listener that is already present does not change the outcome: the same popup is expected
 * and the replayed UI is left untouched.
 */
public void testlaunchUI_myTRSLicensingDataListener_NotNull() throws EMException{
		setValueOfField("myTRSLicensingUI", null);
		setValueOfField("myTRSLicenseUIListener", null);
		setValueOfField("myLicensingModel", this.myLicensingModel);
		setValueOfField("myTRSLicenceDataListener", this.myTRSLicensingDataListener);
		ObjectModel objModelStub = createMock(ObjectModel.class);
		ConfDataNotificationInterface myConfDataNotificationInterface= createMock(ConfDataNotificationInterface.class);
		
		
		expect(this.myBuilder.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID)).andReturn(this.myBaseStationModelController).anyTimes();
		expect(this.myBuilder.getMessage(ResourceBundleType.INVALID_BTS)).andReturn("Invalid BTS").times(2);
		expect(this.myBuilder.getMessage(ResourceBundleType.LICENSING_UNSUPPORTED)).andReturn("Licensing Not supported");
		
		
				this.myBuilder.showInfoPopup("Invalid BTS","Licensing Not supported","Invalid BTS");
				expectLastCall();
		
		Object[] mocks = {objModelStub,this.myBuilder,this.myTRSLicensingUI,this.myPlatypusButton};
		replay(mocks);
		
		this.myLicensingController.launchUI(MenuItemIdTSC.TRS_LICENSING);
		verify(mocks);

	}



/**
 * Even with a UI and UI listener already present, the same popup is expected and no call on the
 * replayed UI is allowed.
 */
public void testlaunchUI_Both_myTRSLicensingUI_myTRSLicenseUIListener_Not_null() throws EMException{
	setValueOfField("myTRSLicensingUI", this.myTRSLicensingUI);
	setValueOfField("myTRSLicenseUIListener", this.myTRSLicensingUIListener);
	setValueOfField("myLicensingModel", this.myLicensingModel);

	
	
	expect(this.myBuilder.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID)).andReturn(this.myBaseStationModelController).anyTimes();
	expect(this.myBuilder.getMessage(ResourceBundleType.INVALID_BTS)).andReturn("Invalid BTS").times(2);
	expect(this.myBuilder.getMessage(ResourceBundleType.LICENSING_UNSUPPORTED)).andReturn("Licensing Not supported");
	
	
	this.myBuilder.showInfoPopup("Invalid BTS","Licensing Not supported","Invalid BTS");
	expectLastCall();
	ObjectModel objModelStub = createMock(ObjectModel.class);
	Object[] mocks = {objModelStub,this.myBuilder,this.myTRSLicensingUI,this.myPlatypusButton};
	replay(mocks);
	
	this.myLicensingController.launchUI(MenuItemIdTSC.TRS_LICENSING);
	verify(mocks);


		
	}


	
	/**
	 * Any message keys and any popup texts are accepted here. The test requires exactly one popup
	 * and no call on the replayed data listener.
	 */
	public void testlaunchUI_Null() throws EMException{

		ObjectModel objModelStub = createMock(ObjectModel.class);
	
		setValueOfField("myTRSLicensingUI", null);
		setValueOfField("myTRSLicenseUIListener", this.myTRSLicensingUIListener);
		setValueOfField("myLicensingModel", this.myLicensingModel);
		
		expect(this.myBuilder.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID)).andReturn(this.myBaseStationModelController).anyTimes();
		// getMessage may be called any number of times with any key and returns an empty string
		// each time.
		expect(this.myBuilder.getMessage((ResourceBundleType)anyObject())).andReturn("").anyTimes();
		
		this.myBuilder.showInfoPopup((String)anyObject(),(String)anyObject(),(String)anyObject());
		expectLastCall();
		
		Object[] mocks = {this.myBuilder,this.myTRSLicensingDataListener,objModelStub};
		replay(mocks);
		
		this.myLicensingController.launchUI(MenuItemIdTSC.TRS_LICENSING);
		verify(mocks);
	

	}
	
	

	/**
	 * With queryConfDataIF unset, the conf-data controller is looked up and registered with. Only
	 * register is allowed on the replayed conf-data mock, and the returned list is null.
	 */
	public void testqueryBSCLicenceInformation() throws EMException{
		expect(this.myBuilder.getController(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID)).andReturn(this.myConfDataController);
		
		this.myConfDataController.register(this.myLicensingController);
		expectLastCall();
		Object[] mocks = {this.myBuilder,this.myConfDataController};
		replay(mocks);
		
		ArrayList<BSCLicenceData> tempBSCList=this.myLicensingController.queryBSCLicenceInformation();
		verify(mocks);
		
		assertNull(tempBSCList);
		
	}
	
	/**
	 * With queryConfDataIF preset, the replayed builder is not asked for a controller.
	 * queryLicensingData is called once, and the test asserts that the returned list is null.
	 */
	public void testqueryBSCLicenceInformation_NotNull() throws EMException{
		QueryConfDataInterface myQueryConfDataInterface= createMock	(QueryConfDataInterface.class);
		
		expect(myQueryConfDataInterface.queryLicensingData()).andReturn(null);
		
		setValueOfField("queryConfDataIF", myQueryConfDataInterface);
		Object[] mocks = {this.myBuilder,myQueryConfDataInterface};
		replay(mocks);
		
		ArrayList<BSCLicenceData> tempBSCList=this.myLicensingController.queryBSCLicenceInformation();
		verify(mocks);
		
		assertNull(tempBSCList);
		
	}

	
	/**
	 * A failed lookup is logged rather than propagated. With a message-less EMException, the
	 * logged text ends in "reason: null".
	 */
	public void testqueryBSCLicenceInformation_Exception() throws EMException{
		expect(this.myBuilder.getController(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID)).andThrow(new EMException());;
		
		Object[] mocks = {this.myBuilder};
		replay(mocks);
		
		this.myLicensingController.queryBSCLicenceInformation();
		verify(mocks);
		
		assertTrue(VectorAppender.matchMessage(
				"ConfDatacontroller not found ::"+ " reason: "+null, "Error"));		
	}
	
	/**
	 * With queryConfDataIF unset, the trigger only looks up and registers with the conf-data
	 * controller; getConfDataFromBTS is not allowed on the replayed mock.
	 */
	public void testtriggerGetBSCLicenceInformation() throws EMException{
		expect(this.myBuilder.getController(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID)).andReturn(this.myConfDataController);
		
		this.myConfDataController.register(this.myLicensingController);
		expectLastCall();
		Object[] mocks = {this.myBuilder,this.myConfDataController};
		replay(mocks);
		
		this.myLicensingController.triggerGetBSCLicenceInformation();
		verify(mocks);

	}
	
	/**
	 * With queryConfDataIF preset, the trigger calls getConfDataFromBTS on it once and makes no
	 * call on the replayed builder.
	 */
	public void testtriggerGetBSCLicenceInformation_NotNull() throws EMException{
		QueryConfDataInterface myQueryConfDataInterface= createMock	(QueryConfDataInterface.class);
		
		myQueryConfDataInterface.getConfDataFromBTS();
		expectLastCall();
		setValueOfField("queryConfDataIF", myQueryConfDataInterface);
		Object[] mocks = {this.myBuilder,myQueryConfDataInterface};
		replay(mocks);
		
		this.myLicensingController.triggerGetBSCLicenceInformation();
		verify(mocks);

	}
	
	/**
	 * The lookup failure is logged with the same "reason: null" text as the query variant, and no
	 * exception escapes.
	 */
	public void testtriggerGetBSCLicenceInformation_Exception() throws EMException{
		expect(this.myBuilder.getController(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID)).andThrow(new EMException());;
		
		Object[] mocks = {this.myBuilder};
		replay(mocks);
		
		this.myLicensingController.triggerGetBSCLicenceInformation();
		verify(mocks);
		assertTrue(VectorAppender.matchMessage(
				"ConfDatacontroller not found ::"+ " reason: "+null, "Error"));		
}
	/**
	 * With a pending licence-change indication, notifyLicensingValues clears the flag and keeps
	 * the listener list. The handler in the list is not replayed, so its notifyLicenceDataUpdate
	 * is recorded but not verified; the replayed builder must not be called.
	 */
	public void testnotifyLicensingValues(){
	
		ArrayList<ChangeInLicenceNotificationInterface> myList= new ArrayList<ChangeInLicenceNotificationInterface>();
		myList.add(this.myLicensingNotificationHandler);
		
	setValueOfField("isLicenceChangeIndicationReceived", true);
	setValueOfField("notifyControllersList", myList);
	
	this.myLicensingNotificationHandler.notifyLicenceDataUpdate();
	expectLastCall();
	Object[] mocks = {this.myBuilder};
	replay(mocks);
	
	this.myLicensingController.notifyLicensingValues();
	verify(mocks);
	
	assertFalse((Boolean)this.getFieldValue("isLicenceChangeIndicationReceived"));
	assertNotNull(this.getFieldValue("notifyControllersList"));

}
	/**
	 * A null list does not stop the flag being cleared, and the list stays null rather than being
	 * created.
	 */
	public void testnotifyLicensingValues_listnull(){
		
		ArrayList<ChangeInLicenceNotificationInterface> myList= new ArrayList<ChangeInLicenceNotificationInterface>();
		myList.add(this.myLicensingNotificationHandler);
		
		setValueOfField("isLicenceChangeIndicationReceived", true);
		setValueOfField("notifyControllersList", null);
		
		this.myLicensingController.notifyLicensingValues();
		
		assertFalse((Boolean)this.getFieldValue("isLicenceChangeIndicationReceived"));
		assertNull(this.getFieldValue("notifyControllersList"));
		
	}
	
	
	
	/**
	 * With no pending indication and a null list, the call completes and the flag stays false.
	 */
	public void testnotifyLicensingValues_isLicenceChangeIndicationReceived_False(){
		
		ArrayList<ChangeInLicenceNotificationInterface> myList= new ArrayList<ChangeInLicenceNotificationInterface>();
		myList.add(this.myLicensingNotificationHandler);
		
		setValueOfField("isLicenceChangeIndicationReceived", false);
		setValueOfField("notifyControllersList", null);
		
		this.myLicensingController.notifyLicensingValues();
		
		assertFalse((Boolean)this.getFieldValue("isLicenceChangeIndicationReceived"));
		
	}


	
	
	/**
	 * Helper method - makes reflection easy.
	 * 
	 * @param field
	 * @param value
	 */
	private void setValueOfField(String field, Object value) {
		

		// getDeclaredField on the runtime class finds only fields declared by LicensingController
		// itself, not inherited ones.
		Class ctrlClass = this.myLicensingController.getClass();

		// Any reflection failure fails the test with a message naming its cause, so a renamed or
		// retyped controller field shows up as a test failure.
		try {
			Field fieldToSet = ctrlClass.getDeclaredField(field);
			// setAccessible lets the test write private fields of the controller.
			fieldToSet.setAccessible(true);
			fieldToSet.set(this.myLicensingController, value);
		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Security Exception thrown "+e.getMessage());
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Such field does not exist "+e.getMessage());
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Argument is Illegal "+e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal Access Exception "+e.getMessage());
		}catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown Exception occured "+e.getMessage());
		}
		
	}
	
	
	/**
	 * Reflection based helper method
	 * 
	 * @param fieldName
	 * @return
	 */
	private Object getFieldValue(String fieldName) {
	
		Object value = null;
		try {
			// The field is looked up against LicensingController.class on the controller under
			// test.
			value = ReflectionHelper.getFieldValue(fieldName, this.myLicensingController, LicensingController.class);
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchFieldException.." + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException.." + e.getMessage());	
		}
		// Reaching this return means the lookup succeeded, since each failure calls fail first; a
		// null result means the field itself holds null.
		return value;
	}
	



}
