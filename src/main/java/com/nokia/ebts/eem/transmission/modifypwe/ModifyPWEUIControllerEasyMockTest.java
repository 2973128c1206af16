/*
 * Tests a modify-PWE controller in isolation with EasyMock. setUp builds the real controller by
 * reflection around a mocked builder. Each test then pushes mocked sub-controllers and a mocked UI
 * into the controller's private fields, records the calls it expects, switches the mocks to
 * replay, runs one controller method and verifies. The fixture mocks are shared fields, so a test
 * must inject every field a branch reads before it calls into the controller. Button tests pick a
 * branch by making the ActionEvent source the very instance that one stubbed getter returns. The
 * disposal tests also check that the controller is no longer found in ControllerRepository
 * afterwards.
 */
package com.nokia.ebts.eem.transmission.modifypwe;

import static org.easymock.classextension.EasyMock.createMock;
import static org.easymock.classextension.EasyMock.createNiceMock;
import static org.easymock.classextension.EasyMock.expect;
import static org.easymock.classextension.EasyMock.expectLastCall;
import static org.easymock.classextension.EasyMock.replay;
import static org.easymock.classextension.EasyMock.verify;

import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.transmission.detailedreports.DetailedReportsUIController;
import com.nokia.ebts.eem.transmission.pweethernetstatus.EthernetStatusUIController;
import com.nokia.ebts.eem.transmission.pwestatus.PWEStatusUIController;
import com.nokia.ebts.eem.transmission.pwestatus.SendButtonStatusInterface;
import com.nokia.ebts.eem.transmission.util.CustomButton;

import java.awt.event.ActionEvent;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.JComponent;

public class ModifyPWEUIControllerEasyMockTest extends EMTest {
	/**
	 * The real controller under test, rebuilt for every test by setUp; all other fixture fields
	 * are mocks that are either handed to its constructor or injected into it.
	 */
	private ModifyPWEUIController myCtrl; 

	/**
	 * Mocked builder passed to the controller's constructor; tests record on it the main
	 * controller, UI and sub-controllers the controller should ask for.
	 */
	private ModifyPWEUIController.ModifyPWEUIControllerBuilder myBuilder;
	
	private PWEStatusUIController myPWEStatusUIController;

	private EMUIController myEMUIController;
	private ModifyPWEUI myUI;
	/**
	 * Created as a nice mock, so calls that were not recorded on it return default values instead
	 * of failing the test.
	 */
	private FineTunePWEUIController myFineTunePWEUIController;
	private DetailedReportsUIController myDetailedReportsUIController;
	private EthernetStatusUIController ethernetStatusUIController;
	
	@Override
	protected void setUp() throws Exception {
		super.setUp();

		// The builder mock must exist before the controller is constructed a few lines below,
		// because this reference is what the constructor receives.
		myBuilder = (ModifyPWEUIController.ModifyPWEUIControllerBuilder) createMock(ModifyPWEUIController.ModifyPWEUIControllerBuilder.class);
		myPWEStatusUIController = (PWEStatusUIController) createMock(PWEStatusUIController.class);
		
		myEMUIController = (EMUIController) createMock(EMUIController.class);
		// Builds myCtrl around the builder mock; the mocks created after this line are not seen by
		// the constructor and reach the controller only through setValueOfField.
		createModifyPWEUIControllerInstance();
		
		// createMock gives a default mock: any call that was not recorded throws, while the order
		// of the recorded calls is not checked.
		myUI = (ModifyPWEUI) createMock(ModifyPWEUI.class);
		
		myFineTunePWEUIController = (FineTunePWEUIController)createNiceMock(FineTunePWEUIController.class);
		myDetailedReportsUIController = (DetailedReportsUIController) createMock(DetailedReportsUIController.class);
		ethernetStatusUIController = (EthernetStatusUIController)createMock(EthernetStatusUIController.class);
	}
	
	/**
	 * Only delegates to EMTest; nothing needs resetting here because setUp recreates the
	 * controller and every mock before each test.
	 */
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
	}
	
	/**
	 * Looks up the constructor whose single parameter is the builder type, invokes it with
	 * myBuilder and stores the result in myCtrl; any reflective failure fails the test.
	 */
	public void createModifyPWEUIControllerInstance(){
		try {
			Constructor cnstr;
			cnstr = ReflectionHelper
					.getConstructor(
							new Class[] { ModifyPWEUIController.ModifyPWEUIControllerBuilder.class },
							ModifyPWEUIController.class);

			try {
				myCtrl = (ModifyPWEUIController) cnstr
						.newInstance(myBuilder);
			} catch (IllegalArgumentException e) {
				fail(" IllegalArgumentException occured");

				EMLogger
						.logError(e.getStackTrace().toString(), e);
			} catch (InstantiationException e) {
				fail(" InstantiationException occured");

				EMLogger
						.logError(e.getStackTrace().toString(), e);
			} catch (IllegalAccessException e) {
				fail(" IllegalAccessException occured");

				EMLogger
						.logError(e.getStackTrace().toString(), e);
			} catch (InvocationTargetException e) {
				fail(" InvocationTargetException occured");

				EMLogger
						.logError(e.getStackTrace().toString(), e);
			}
		} catch (SecurityException e) {
			fail(" SecurityException occured");

			EMLogger
					.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail(" NoSuchMethodException occured");

			EMLogger
					.logError(e.getStackTrace().toString(), e);
		}
	}
	
	/**
	 * This method is to set value of Private Field of the controller under test using Reflection
	 * 
	 * @param field
	 * @param value
	 */

	private void setValueOfField(String field, Object value) {

		// getDeclaredField finds only fields declared on the controller's own runtime class, not
		// inherited ones, so the name must match such a field exactly.
		Class ctrlClass = myCtrl.getClass();
		try {
			Field fieldToSet = ctrlClass.getDeclaredField(field);
			// Lets set write fields that would otherwise be inaccessible from this class, such as
			// private ones.
			fieldToSet.setAccessible(true);
			fieldToSet.set(myCtrl, value);
		} catch (SecurityException e) {
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(
					e.getStackTrace().toString(), e);
		} catch (NoSuchFieldException e) {
			fail("Such field does not exist " + e.getMessage());
			EMLogger.logError(
					e.getStackTrace().toString(), e);
		} catch (IllegalArgumentException e) {
			fail("Argument is Illegal " + e.getMessage());
			EMLogger.logError(
					e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Illegal Access Exception " + e.getMessage());
			EMLogger.logError(
					e.getStackTrace().toString(), e);
		} catch (Exception e) {
			fail("Unknown Exception occured " + e.getMessage());
			EMLogger.logError(
					e.getStackTrace().toString(), e);
		}

	}
	
	/**
	 * Checks that the private initializeFrame asks the builder for the main controller and then
	 * asks that controller for its frame, each exactly once.
	 */
	public void testinitializeFrame(){
		
		try {
			// The recorded methods declare EMException, so the compiler needs this catch even
			// though recording only registers the call.
			expect(myBuilder.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID)).andReturn(myEMUIController);
			// EMFrame.getInstance supplies a real frame, so the controller receives a usable
			// non-null value.
			expect(myEMUIController.getEMUIReference()).andReturn(EMFrame.getInstance());
		} catch (EMException e) {
			EMLogger.logError(
					e.getStackTrace().toString(), e);
		}
		Object[] obj = {myBuilder, myEMUIController};
		// Switches both mocks from recording to replay; calls the controller makes from here on
		// are matched against the recorded expectations.
		replay(obj);
		String method = "initializeFrame";
		Method m = null;
        Object ret = null;
        try {
        	// initializeFrame takes no parameters and is reached through ReflectionHelper, because
        	// the test calls it from outside the controller class.
        	m = ReflectionHelper.getMethod(method, new Class[] {},
        					ModifyPWEUIController.class); 
            ret = ReflectionHelper.invokeMethod(m, new Object[] {},myCtrl);
        } catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + method);

			EMLogger
					.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {

			EMLogger
					.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + method + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + method + ", "
                    + e.getMessage());

			EMLogger
					.logError(e.getStackTrace().toString(), e);
        } catch (Exception e) {

			EMLogger
					.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + method + ", "
                    + e.getMessage());
		}
    	// Fails unless each recorded call happened exactly once, the count a plain expect allows.
    	verify(obj);
	}

	/**
	 * Same path as testinitializeFrame, but the main-controller lookup throws; the test passes
	 * only if initializeFrame handles the EMException itself, since an exception escaping it would
	 * arrive as InvocationTargetException and fail.
	 */
	public void testinitializeFrameCatch(){
		
		try {
			expect(myBuilder.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID)).andThrow(new EMException("My Exception"));
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// Only the builder is replayed, because after the failed lookup the controller has no main
		// controller to call.
		Object[] obj = {myBuilder};
		replay(obj);
		String method = "initializeFrame";
		Method m = null;
        Object ret = null;
        try {
        	m = ReflectionHelper.getMethod(method, new Class[] {},
        					ModifyPWEUIController.class); 
            ret = ReflectionHelper.invokeMethod(m, new Object[] {},myCtrl);
        } catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + method);

			EMLogger
					.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {

			EMLogger
					.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + method + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + method + ", "
                    + e.getMessage());

			EMLogger
					.logError(e.getStackTrace().toString(), e);
        } catch (Exception e) {

			EMLogger
					.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + method + ", "
                    + e.getMessage());
		}
    	verify(obj);
	}
	/**
	 * Runs modifySideButtonPanel with the PWE status controller as current functionality; the UI
	 * mock answers every button getter, so verify only proves that no unrecorded UI call was made.
	 */
	public void testmodifySideButtonPanel_pweStatusUIController(){
		// Each button is its own instance and is returned by exactly one getter below.
		CustomButton tuneBtn = new CustomButton("Hello1", "Hello2");
		CustomButton pweStatusBtn = new CustomButton("Hello1", "Hello2");
		CustomButton detailedStatisticsBtn = new CustomButton("Hello1", "Hello2");
		CustomButton ethernetStatusBtn = new CustomButton("Hello1", "Hello2");

		setValueOfField("modifyPWEUI",myUI);
		setValueOfField("pweStatusUIController",myPWEStatusUIController);
		// Makes currentFunctionality the same reference as the pweStatusUIController field.
		setValueOfField("currentFunctionality",myPWEStatusUIController);
		// anyTimes allows zero or more calls, so the test does not fix which buttons the method
		// reads or how often.
		expect(myUI.getFineTuneSettingsBtn()).andReturn(tuneBtn).anyTimes();
		expect(myUI.getPweStatusBtn()).andReturn(pweStatusBtn).anyTimes();
		expect(myUI.getDetailedStatisticsBtn()).andReturn(detailedStatisticsBtn).anyTimes();
		expect(myUI.getEthernetStatusBtn()).andReturn(ethernetStatusBtn).anyTimes();
		Object[] obj = {myUI};
		replay(obj);
		myCtrl.modifySideButtonPanel();
    	verify(obj);		
	}
	/**
	 * Same check with the Ethernet status controller injected into its field and made current.
	 */
	public void testmodifySideButtonPanel_ethernetStatusUIController(){
		CustomButton tuneBtn = new CustomButton("Hello1", "Hello2");
		CustomButton pweStatusBtn = new CustomButton("Hello1", "Hello2");
		CustomButton detailedStatisticsBtn = new CustomButton("Hello1", "Hello2");
		CustomButton ethernetStatusBtn = new CustomButton("Hello1", "Hello2");

		setValueOfField("modifyPWEUI",myUI);
		setValueOfField("ethernetStatusUIController",this.ethernetStatusUIController);
		setValueOfField("currentFunctionality",this.ethernetStatusUIController);
		expect(myUI.getFineTuneSettingsBtn()).andReturn(tuneBtn).anyTimes();
		expect(myUI.getPweStatusBtn()).andReturn(pweStatusBtn).anyTimes();
		expect(myUI.getDetailedStatisticsBtn()).andReturn(detailedStatisticsBtn).anyTimes();
		expect(myUI.getEthernetStatusBtn()).andReturn(ethernetStatusBtn).anyTimes();
		Object[] obj = {myUI};
		replay(obj);
		myCtrl.modifySideButtonPanel();
    	verify(obj);		
	}
	/**
	 * Same check with the detailed reports controller injected into its field and made current.
	 */
	public void testmodifySideButtonPanel_detailedReportsUIController(){
		CustomButton tuneBtn = new CustomButton("Hello1", "Hello2");
		CustomButton pweStatusBtn = new CustomButton("Hello1", "Hello2");
		CustomButton detailedStatisticsBtn = new CustomButton("Hello1", "Hello2");
		CustomButton ethernetStatusBtn = new CustomButton("Hello1", "Hello2");
		expect(myUI.getEthernetStatusBtn()).andReturn(ethernetStatusBtn).anyTimes();
		setValueOfField("currentFunctionality",myPWEStatusUIController);
		setValueOfField("modifyPWEUI",myUI);
		setValueOfField("detailedReportsUIController",myDetailedReportsUIController);
		// Overrides the assignment a few lines above, so currentFunctionality ends up as the
		// detailed reports mock.
		setValueOfField("currentFunctionality",myDetailedReportsUIController);
		expect(myUI.getFineTuneSettingsBtn()).andReturn(tuneBtn).anyTimes();
		expect(myUI.getPweStatusBtn()).andReturn(pweStatusBtn).anyTimes();
		expect(myUI.getDetailedStatisticsBtn()).andReturn(detailedStatisticsBtn).anyTimes();
		Object[] obj = {myUI};
		replay(obj);
		myCtrl.modifySideButtonPanel();
    	verify(obj);		
	}
	/**
	 * currentFunctionality is the detailed reports mock while this test does not inject the
	 * detailedReportsUIController field, the setup for the else branch named in the test.
	 */
	public void testmodifySideButtonPanelElse(){
		CustomButton tuneBtn = new CustomButton("Hello1", "Hello2");
		CustomButton pweStatusBtn = new CustomButton("Hello1", "Hello2");
		CustomButton detailedStatisticsBtn = new CustomButton("Hello1", "Hello2");
		setValueOfField("modifyPWEUI",myUI);
		setValueOfField("currentFunctionality",myDetailedReportsUIController);

		CustomButton ethernetStatusBtn = new CustomButton("Hello1", "Hello2");
		expect(myUI.getEthernetStatusBtn()).andReturn(ethernetStatusBtn).anyTimes();
		
		expect(myUI.getFineTuneSettingsBtn()).andReturn(tuneBtn).anyTimes();
		expect(myUI.getPweStatusBtn()).andReturn(pweStatusBtn).anyTimes();
		expect(myUI.getDetailedStatisticsBtn()).andReturn(detailedStatisticsBtn).anyTimes();
		Object[] obj = {myUI};
		replay(obj);
		myCtrl.modifySideButtonPanel();
    	verify(obj);		
	}
	
	/**
	 * Fine-tune made current; being a nice mock left in record state, it is not checked, so only
	 * the UI calls are verified.
	 */
	public void testmodifySideButtonPanel_fineTunePWEUIController(){
		CustomButton tuneBtn = new CustomButton("Hello1", "Hello2");
		CustomButton pweStatusBtn = new CustomButton("Hello1", "Hello2");
		CustomButton detailedStatisticsBtn = new CustomButton("Hello1", "Hello2");
		setValueOfField("modifyPWEUI",myUI);
		setValueOfField("fineTunePWEUIController",myFineTunePWEUIController);
		setValueOfField("currentFunctionality",myFineTunePWEUIController);

		CustomButton ethernetStatusBtn = new CustomButton("Hello1", "Hello2");
		expect(myUI.getEthernetStatusBtn()).andReturn(ethernetStatusBtn).anyTimes();
		
		expect(myUI.getFineTuneSettingsBtn()).andReturn(tuneBtn).anyTimes();
		expect(myUI.getPweStatusBtn()).andReturn(pweStatusBtn).anyTimes();
		expect(myUI.getDetailedStatisticsBtn()).andReturn(detailedStatisticsBtn).anyTimes();
		Object[] obj = {myUI};
		replay(obj);
		myCtrl.modifySideButtonPanel();
    	verify(obj);		
	}
	
	/**
	 * Tune button pressed while fine-tune is already current: only the tune getter is recorded, so
	 * any other call on the UI mock would throw.
	 */
	public void testactionPerformed_TuneBtn_IfConditionFailed(){
		
		CustomButton tuneBtn = new CustomButton("Hello1", "Hello2");
        // The event source is the same instance the stubbed tune getter returns, which is how the
        // test selects the tune button.
        ActionEvent event = new ActionEvent(tuneBtn,0,null,0);
		setValueOfField("modifyPWEUI",myUI);
		setValueOfField("fineTunePWEUIController",myFineTunePWEUIController);
		setValueOfField("currentFunctionality",myFineTunePWEUIController);
		
		expect(myUI.getFineTuneSettingsBtn()).andReturn(tuneBtn).anyTimes();

		Object[] obj = {myUI};
		replay(obj);
		myCtrl.actionPerformed(event);
    	verify(obj);		
	}
	
	/**
	 * Tune button pressed while PWE status is current: the current controller must be suspended,
	 * fine-tune must launch its PWE_SETTINGS UI, and the returned panel must be passed to the UI.
	 */
	public void testactionPerformed_TuneBtn_IfConditionPassed(){
		
		// A single real panel instance, so the argument of initialize can be matched against the
		// component launchUI returns.
		EMPanel panel = EMPanel.getInstance();
		CustomButton tuneBtn = new CustomButton("Hello1", "Hello2");
		CustomButton pweStatusBtn = new CustomButton("Hello1", "Hello2");
		CustomButton detailedStatisticsBtn = new CustomButton("Hello1", "Hello2");
        ActionEvent event = new ActionEvent(tuneBtn,0,null,0);
		setValueOfField("modifyPWEUI",myUI);
		setValueOfField("fineTunePWEUIController",myFineTunePWEUIController);
		setValueOfField("currentFunctionality",myPWEStatusUIController);
		
		CustomButton ethernetStatusBtn = new CustomButton("Hello1", "Hello2");
		expect(myUI.getEthernetStatusBtn()).andReturn(ethernetStatusBtn).anyTimes();
		
		expect(myUI.getFineTuneSettingsBtn()).andReturn(tuneBtn).anyTimes();
		expect(myUI.getPweStatusBtn()).andReturn(pweStatusBtn).anyTimes();
		expect(myUI.getDetailedStatisticsBtn()).andReturn(detailedStatisticsBtn).anyTimes();
		// Calling a void method on a mock in record state registers it; expectLastCall makes that
		// explicit, with the default count of one.
		myPWEStatusUIController.suspendController();
		expectLastCall();
		// launchUI returns a one-element array, and the panel in it is the argument that the
		// expected initialize call below requires.
		expect(myFineTunePWEUIController.launchUI(MenuItemIdTSC.PWE_SETTINGS)).andReturn(new JComponent[] {panel});
		myUI.initialize(panel);
		expectLastCall();

		// All three mocks are replayed and verified, so each recorded call must happen exactly
		// once; the order between them is not checked.
		Object[] obj = {myUI,myFineTunePWEUIController,myPWEStatusUIController};
		replay(obj);
		myCtrl.actionPerformed(event);
    	verify(obj);		
	}
	
	/**
	 * Status button pressed while PWE status is already current: only the tune and status getters
	 * are recorded, so the controller must decide using those alone.
	 */
	public void testactionPerformed_StatusBtn_IfConditionFailed(){
		
		CustomButton tuneBtn = new CustomButton("Hello1", "Hello2");
		CustomButton pweStatusBtn = new CustomButton("Hello1", "Hello2");
        ActionEvent event = new ActionEvent(pweStatusBtn,0,null,0);
		setValueOfField("modifyPWEUI",myUI);
		setValueOfField("pweStatusUIController",myPWEStatusUIController);
		setValueOfField("currentFunctionality",myPWEStatusUIController);
		
		expect(myUI.getFineTuneSettingsBtn()).andReturn(tuneBtn).anyTimes();
		expect(myUI.getPweStatusBtn()).andReturn(pweStatusBtn).anyTimes();

		Object[] obj = {myUI};
		replay(obj);
		myCtrl.actionPerformed(event);
    	verify(obj);		
	}

	/**
	 * Mirror of the tune case: with fine-tune current, it must be suspended and the PWE status
	 * controller launched with PWE_STATUS.
	 */
	public void testactionPerformed_StatusBtn_IfConditionPassed(){
		EMPanel panel = EMPanel.getInstance();
		CustomButton tuneBtn = new CustomButton("Hello1", "Hello2");
		CustomButton pweStatusBtn = new CustomButton("Hello1", "Hello2");
		CustomButton detailedStatisticsBtn = new CustomButton("Hello1", "Hello2");
        ActionEvent event = new ActionEvent(pweStatusBtn,0,null,0);
		
		setValueOfField("modifyPWEUI",myUI);
		setValueOfField("pweStatusUIController",myPWEStatusUIController);
		setValueOfField("currentFunctionality",myFineTunePWEUIController);
		
		CustomButton ethernetStatusBtn = new CustomButton("Hello1", "Hello2");
		expect(myUI.getEthernetStatusBtn()).andReturn(ethernetStatusBtn).anyTimes();
		
		expect(myUI.getFineTuneSettingsBtn()).andReturn(tuneBtn).anyTimes();
		expect(myUI.getPweStatusBtn()).andReturn(pweStatusBtn).anyTimes();
		expect(myUI.getDetailedStatisticsBtn()).andReturn(detailedStatisticsBtn).anyTimes();
		myFineTunePWEUIController.suspendController();
		expectLastCall();
		expect(myPWEStatusUIController.launchUI(MenuItemIdTSC.PWE_STATUS)).andReturn(new JComponent[] {panel});
		myUI.initialize(panel);
		expectLastCall();

		Object[] obj = {myUI,myFineTunePWEUIController,myPWEStatusUIController};
		replay(obj);
		myCtrl.actionPerformed(event);
    	verify(obj);		
	}


	/**
	 * Statistics button pressed while detailed reports is already current; no Ethernet getter is
	 * recorded, so reading the Ethernet button would fail the test.
	 */
	public void testactionPerformed_StatisticsBtn_IfConditionFailed(){
		
		CustomButton tuneBtn = new CustomButton("Hello1", "Hello2");
		CustomButton pweStatusBtn = new CustomButton("Hello1", "Hello2");
		CustomButton detailedStatisticsBtn = new CustomButton("Hello1", "Hello2");

        ActionEvent event = new ActionEvent(detailedStatisticsBtn,0,null,0);
		setValueOfField("modifyPWEUI",myUI);
		setValueOfField("detailedReportsUIController",myDetailedReportsUIController);
		setValueOfField("currentFunctionality",myDetailedReportsUIController);
		
		expect(myUI.getFineTuneSettingsBtn()).andReturn(tuneBtn).anyTimes();
		expect(myUI.getPweStatusBtn()).andReturn(pweStatusBtn).anyTimes();
		expect(myUI.getDetailedStatisticsBtn()).andReturn(detailedStatisticsBtn).anyTimes();

		Object[] obj = {myUI};
		replay(obj);
		myCtrl.actionPerformed(event);
    	verify(obj);		
	}
	/**
	 * An event from a fresh button that no getter returns must not match any branch, and the
	 * controller must log it.
	 */
	public void testactionPerformed_For_Unexpected_Event_Source(){
		
		CustomButton tuneBtn = new CustomButton("Hello1", "Hello2");
		CustomButton pweStatusBtn = new CustomButton("Hello1", "Hello2");
		CustomButton detailedStatisticsBtn = new CustomButton("Hello1", "Hello2");

        ActionEvent event = new ActionEvent(new CustomButton("Hello1", "Hello2"),0,null,0);
		setValueOfField("modifyPWEUI",myUI);
		CustomButton ethernetStatusBtn = new CustomButton("Hello1", "Hello2");
		expect(myUI.getEthernetStatusBtn()).andReturn(ethernetStatusBtn).anyTimes();
		expect(myUI.getFineTuneSettingsBtn()).andReturn(tuneBtn).anyTimes();
		expect(myUI.getPweStatusBtn()).andReturn(pweStatusBtn).anyTimes();
		expect(myUI.getDetailedStatisticsBtn()).andReturn(detailedStatisticsBtn).anyTimes();

		Object[] obj = {myUI};
		replay(obj);
		myCtrl.actionPerformed(event);
		
		// Looks in the captured log for this exact text, which joins the controller's qualified
		// class name, the method name and a fixed phrase.
		boolean hasMessage = VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.modifypwe.ModifyPWEUIController.actionPerformed Unexpected event Source");

		assertTrue("Exception not logged", hasMessage);

    	verify(obj);		
	}

	/**
	 * No mocks are replayed here; the test only checks that after setState with LOCALLY_ONLINE
	 * every injected reference is still non-null.
	 */
	public void testsetStateForLocallyOnline(){
		setValueOfField("controllerBuilder",myBuilder);
		setValueOfField("modifyPWEUI",myUI);
		setValueOfField("pweStatusUIController",myPWEStatusUIController);
		setValueOfField("fineTunePWEUIController",myFineTunePWEUIController);
		setValueOfField("detailedReportsUIController",myDetailedReportsUIController);
		setValueOfField("currentFunctionality",myDetailedReportsUIController);
		myCtrl.setState(EMState.LOCALLY_ONLINE);
		
		try {
			// Reads the private fields back through ReflectionHelper, using the controller's
			// runtime class.
			ModifyPWEUIController.ModifyPWEUIControllerBuilder ctrlBuilder = (ModifyPWEUIController.ModifyPWEUIControllerBuilder)ReflectionHelper.getFieldValue("controllerBuilder", myCtrl, myCtrl.getClass());
			assertNotNull(ctrlBuilder);
			ModifyPWEUI modifyPWEUI = (ModifyPWEUI)ReflectionHelper.getFieldValue("modifyPWEUI", myCtrl, myCtrl.getClass());
			assertNotNull(modifyPWEUI);
			PWEStatusUIController pweStatusUIController = (PWEStatusUIController)ReflectionHelper.getFieldValue("pweStatusUIController", myCtrl, myCtrl.getClass());
			assertNotNull(pweStatusUIController);
			FineTunePWEUIController fineTunePWEUIController = (FineTunePWEUIController)ReflectionHelper.getFieldValue("fineTunePWEUIController", myCtrl, myCtrl.getClass());
			assertNotNull(fineTunePWEUIController);
			DetailedReportsUIController detailedReportsUIController = (DetailedReportsUIController)ReflectionHelper.getFieldValue("detailedReportsUIController", myCtrl, myCtrl.getClass());
			assertNotNull(detailedReportsUIController);
			ControllerInterface currentFunctionality = (ControllerInterface)ReflectionHelper.getFieldValue("currentFunctionality", myCtrl, myCtrl.getClass());
			assertNotNull(currentFunctionality);
			
		} catch (NoSuchFieldException e) {
			fail("NoSuchFieldException");
			EMLogger.logError(
					e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e1) {
			fail("IllegalAccessException");
			EMLogger.logError(
					e1.getStackTrace().toString(), e1);
		}
	}

	/**
	 * Same check as the LOCALLY_ONLINE test, with REMOTELY_ONLINE.
	 */
	public void testsetStateForRemotlyOnline(){
		setValueOfField("controllerBuilder",myBuilder);
		setValueOfField("modifyPWEUI",myUI);
		setValueOfField("pweStatusUIController",myPWEStatusUIController);
		setValueOfField("fineTunePWEUIController",myFineTunePWEUIController);
		setValueOfField("detailedReportsUIController",myDetailedReportsUIController);
		setValueOfField("currentFunctionality",myDetailedReportsUIController);
		myCtrl.setState(EMState.REMOTELY_ONLINE);
		
		try {
			ModifyPWEUIController.ModifyPWEUIControllerBuilder ctrlBuilder = (ModifyPWEUIController.ModifyPWEUIControllerBuilder)ReflectionHelper.getFieldValue("controllerBuilder", myCtrl, myCtrl.getClass());
			assertNotNull(ctrlBuilder);
			ModifyPWEUI modifyPWEUI = (ModifyPWEUI)ReflectionHelper.getFieldValue("modifyPWEUI", myCtrl, myCtrl.getClass());
			assertNotNull(modifyPWEUI);
			PWEStatusUIController pweStatusUIController = (PWEStatusUIController)ReflectionHelper.getFieldValue("pweStatusUIController", myCtrl, myCtrl.getClass());
			assertNotNull(pweStatusUIController);
			FineTunePWEUIController fineTunePWEUIController = (FineTunePWEUIController)ReflectionHelper.getFieldValue("fineTunePWEUIController", myCtrl, myCtrl.getClass());
			assertNotNull(fineTunePWEUIController);
			DetailedReportsUIController detailedReportsUIController = (DetailedReportsUIController)ReflectionHelper.getFieldValue("detailedReportsUIController", myCtrl, myCtrl.getClass());
			assertNotNull(detailedReportsUIController);
			ControllerInterface currentFunctionality = (ControllerInterface)ReflectionHelper.getFieldValue("currentFunctionality", myCtrl, myCtrl.getClass());
			assertNotNull(currentFunctionality);
			
		} catch (NoSuchFieldException e) {
			fail("NoSuchFieldException");
			EMLogger.logError(
					e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e1) {
			fail("IllegalAccessException");
			EMLogger.logError(
					e1.getStackTrace().toString(), e1);
		}
	}

	/**
	 * Going OFFLINE must dispose each of the three injected sub-controllers once and remove the
	 * controller from the repository.
	 */
	public void testSetStateForEMStateOffline(){
		setValueOfField("controllerBuilder",myBuilder);
		setValueOfField("modifyPWEUI",myUI);
		setValueOfField("pweStatusUIController",myPWEStatusUIController);
		setValueOfField("fineTunePWEUIController",myFineTunePWEUIController);
		setValueOfField("detailedReportsUIController",myDetailedReportsUIController);	
		setValueOfField("currentFunctionality",myDetailedReportsUIController);
		expect(myPWEStatusUIController.disposeController()).andReturn(EMGeneralConstants.SUCCESS);
		expect(myFineTunePWEUIController.disposeController()).andReturn(EMGeneralConstants.SUCCESS);
		expect(myDetailedReportsUIController.disposeController()).andReturn(EMGeneralConstants.SUCCESS);

		Object[] obj = {myPWEStatusUIController,myFineTunePWEUIController,myDetailedReportsUIController};
		replay(obj);
		myCtrl.setState(EMState.OFFLINE);
		verify(obj);
		try {
			// The lookup is expected to throw EMException; if it returns normally, the controller
			// is still registered and the test fails.
			ControllerRepository.getController(ControllerId.MODIFY_PWE_CONTROLLER_ID);
			fail("ModifyPWEUIController not deregistered from ControllerRepository");
		} catch (EMException e) {
			assertTrue(true);
			EMLogger.logError(
					e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Calls launchUI when a UI has already been injected; the test passes if no exception escapes.
	 */
	public void testlaunchUIIfConditionPassed(){
		setValueOfField("modifyPWEUI",myUI);
		myCtrl.launchUI(null);	
	}
	
	/**
	 * With no UI injected, launchUI must build one: the frame lookup fails, the builder makes the
	 * UI from a null argument, the fine-tune settings panel is launched into it, and the
	 * controller adds itself as window listener and disables resizing.
	 */
	public void testlaunchUIIfConditionFailed(){
		EMPanel panel = EMPanel.getInstance();
        CustomButton tuneBtn = new CustomButton("Hello1", "Hello2");
        CustomButton pweStatusBtn = new CustomButton("Hello1", "Hello2");
        CustomButton detailedStatisticsBtn = new CustomButton("Hello1", "Hello2");
        setValueOfField("fineTunePWEUIController",myFineTunePWEUIController);
        
        
        CustomButton ethernetStatusBtn = new CustomButton("Hello1", "Hello2");
        expect(myUI.getEthernetStatusBtn()).andReturn(ethernetStatusBtn).anyTimes();
        
		try {
			expect(myBuilder.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID)).andThrow(new EMException("My Exception"));
			expect(myBuilder.makeNewModifyPWEUI(null)).andReturn(myUI);
			expect(myFineTunePWEUIController.launchUI(MenuItemIdTSC.PWE_SETTINGS)).andReturn(new JComponent[] {panel});
			myUI.initialize(panel);
			expectLastCall();
			expect(myUI.getFineTuneSettingsBtn()).andReturn(tuneBtn).anyTimes();
			expect(myUI.getPweStatusBtn()).andReturn(pweStatusBtn).anyTimes();
			expect(myUI.getDetailedStatisticsBtn()).andReturn(detailedStatisticsBtn).anyTimes();
			// Arguments are matched by equals against myCtrl, so the controller must register
			// itself as the window listener.
			myUI.addWindowListener(myCtrl);
			expectLastCall();
			myUI.setResizable(false);
			expectLastCall();

			
		} catch (EMException e) {
			EMLogger.logError(
					e.getStackTrace().toString(), e);
		}

		Object[] obj = {myUI,myFineTunePWEUIController,myBuilder};
		replay(obj);
		myCtrl.launchUI(null);
    	verify(obj);	
	}

	/**
	 * init must create four sub-controllers through the builder, initialise each with the same
	 * state and argument, and wire fine-tune to the status controllers in both directions.
	 */
	public void testinit(){
		
		try {
			// The fallback in the catch is recorded only if recording this call throws
			// EMException; otherwise the Ref factory alone is expected.
			expect(myBuilder.makeNewFineTunePWEUIControllerRef()).andReturn(myFineTunePWEUIController);
		} catch (EMException e1) {
			EMLogger.logError(
					e1.getStackTrace().toString(), e1);
			try {
				expect(myBuilder.makeNewFineTunePWEUIController()).andReturn(myFineTunePWEUIController);
			} catch (EMException e2) {
				fail("Unexpected Exception Thrown");
				EMLogger.logError(
						e2.getStackTrace().toString(), e2);
			}
		}
		// Each factory must receive the controller itself, matched by equals against myCtrl.
		expect(myBuilder.makeNewPWEStatusUIController(myCtrl)).andReturn(myPWEStatusUIController);
		expect(myBuilder.makeNewDetailedReportsUIController(myCtrl)).andReturn(myDetailedReportsUIController);
		expect(myBuilder.makeNewEthernetStatusUIController(myCtrl)).andReturn(ethernetStatusUIController);
		try {
			myFineTunePWEUIController.init(EMState.LOCALLY_ONLINE, null);
			expectLastCall();
			myPWEStatusUIController.init(EMState.LOCALLY_ONLINE, null);
			expectLastCall();
			myDetailedReportsUIController.init(EMState.LOCALLY_ONLINE, null);
			expectLastCall();
			this.ethernetStatusUIController.init(EMState.LOCALLY_ONLINE, null);
			expectLastCall();
			// Fine-tune receives the three status controllers in this order as
			// SendButtonStatusInterface, while PWE status and detailed reports get fine-tune back
			// as their click notification target.
			SendButtonStatusInterface list[] = {myPWEStatusUIController,myDetailedReportsUIController,this.ethernetStatusUIController}; 
			myFineTunePWEUIController.setSendButtonStatusInterfaceList(list);
			expectLastCall();
			myPWEStatusUIController.setSendButtonClickNotificationInterface(myFineTunePWEUIController);
			expectLastCall();
			myDetailedReportsUIController.setSendButtonClickNotificationInterface(myFineTunePWEUIController);
			expectLastCall();
		} catch (EMException e) {
			EMLogger.logError(
					e.getStackTrace().toString(), e);
		}
				
		Object[] obj = {myPWEStatusUIController,myFineTunePWEUIController,myBuilder,myDetailedReportsUIController};
		// Verification covers the builder, PWE status and detailed reports mocks; the fine-tune
		// nice mock is replayed but is not in this array.
		Object[] obj1 = {myPWEStatusUIController,myBuilder,myDetailedReportsUIController};
		replay(obj);
		try {
			myCtrl.init(EMState.LOCALLY_ONLINE, null);
		} catch (EMException e) {
			EMLogger.logError(
					e.getStackTrace().toString(), e);
		}
    	verify(obj1);
	}
	
	/**
	 * Closing the window must dispose PWE status, detailed reports and fine-tune once each and
	 * then dispose the UI; the mocks return null from disposeController.
	 */
	public void testwindowClosing(){
		setValueOfField("modifyPWEUI",this.myUI);
		setValueOfField("fineTunePWEUIController",this.myFineTunePWEUIController);
		setValueOfField("pweStatusUIController",this.myPWEStatusUIController);
		setValueOfField("detailedReportsUIController",this.myDetailedReportsUIController);
		setValueOfField("ethernetStatusUIController",this.ethernetStatusUIController);
		
		expect(myPWEStatusUIController.disposeController()).andReturn(null);
		expect(myDetailedReportsUIController.disposeController()).andReturn(null);
		expect(myFineTunePWEUIController.disposeController()).andReturn(null);
		myUI.dispose();
		expectLastCall();
		Object[] obj = {myPWEStatusUIController,myFineTunePWEUIController,myUI,myDetailedReportsUIController};
		replay(obj);
		myCtrl.windowClosing(null);
    	verify(obj);

	}

	/**
	 * Same disposals as going OFFLINE; in addition, disposeController must return SUCCESS and
	 * leave the controller deregistered.
	 */
	public void testDisposeController(){
		setValueOfField("controllerBuilder",myBuilder);
		setValueOfField("modifyPWEUI",myUI);
		setValueOfField("pweStatusUIController",myPWEStatusUIController);
		setValueOfField("fineTunePWEUIController",myFineTunePWEUIController);
		setValueOfField("detailedReportsUIController",myDetailedReportsUIController);
		setValueOfField("currentFunctionality",myDetailedReportsUIController);
		expect(myPWEStatusUIController.disposeController()).andReturn(EMGeneralConstants.SUCCESS);
		expect(myFineTunePWEUIController.disposeController()).andReturn(EMGeneralConstants.SUCCESS);
		expect(myDetailedReportsUIController.disposeController()).andReturn(EMGeneralConstants.SUCCESS);

		Object[] obj = {myPWEStatusUIController,myFineTunePWEUIController,myDetailedReportsUIController};
		replay(obj);
		EMGeneralConstants cnst = myCtrl.disposeController();
		verify(obj);
		assertEquals(EMGeneralConstants.SUCCESS, cnst);
		try {
			ControllerRepository.getController(ControllerId.MODIFY_PWE_CONTROLLER_ID);
			fail("ModifyPWEUIController not deregistered from ControllerRepository");
		} catch (EMException e) {
			EMLogger.logError(
					e.getStackTrace().toString(), e);
			assertTrue(true);
		}
	}
	/**
	 * Calls several members once each, passing nulls to isStateAllowed, and asserts only that
	 * getControllerID returns MONITOR_PWE_CONTROLLER_ID.
	 */
	public void testComplexityOneMethods(){
		myCtrl.suspendController();
		myCtrl.showF1Help();
		myCtrl.isStateAllowed(null,null);
		myCtrl.isBlockingAllowed();
		assertEquals(myCtrl.getControllerID(),ControllerId.MONITOR_PWE_CONTROLLER_ID);
	}
}
