/*
 * Tests PWETunnelSettingsUIController with EasyMock. setUp builds a real controller in the
 * commissioning context, creates mocks for its collaborators and puts the builder mock into the
 * controller's private field. Each test then sets more private fields by reflection, records
 * expected calls, replays the mocks, drives one controller entry point and verifies the mocks. The
 * init tests cover the commissioning and standalone paths and check what init leaves in the model
 * fields; the other tests send synthetic action, focus, item and key events, and a reflective
 * helper calls the private displayErrorMsg directly. A mock replayed with no recorded calls fails
 * on any call, so several tests use one to assert that a path never touches that collaborator.
 */
package com.nokia.ebts.eem.transmission.pwetunnelsettings;

import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMMultiLineLabel;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfutil.IPAddress;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.validation.PWETunnelSettingsValidations;
import com.nokia.ebts.eem.transmission.validation.ValidationResponse;
import com.nokia.ebts.eem.transmission.validation.ValidationResponseType;
import com.nokia.ebts.eem.transmission.vlansettings.VlanSettingsUIListener;

import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.ComboBoxEditor;
import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import junit.framework.Assert;

import org.apache.logging.log4j.Level;
import org.easymock.classextension.EasyMock;

public class PWETunnelSettingsUIControllerEasyMockTest extends EMTest {
	/**
	 * The only real object under test, rebuilt by each setUp. Every other field below holds a mock
	 * or a helper object.
	 */
	private PWETunnelSettingsUIController myCtrl;
	/**
	 * Builder mock through which the controller obtains its collaborators, dialogs and resource
	 * texts. setUp puts it into the controller's own private myBuilder field.
	 */
	private PWETunnelSettingsUIController.PWETunnelSettingsUIControllerBuilder myBuilder;
	private TransmissionMainUIController myMainCtrl;
	private TransmissionMainCommWizardUIController myWizardCtrl;
	/**
	 * One mock that tests place in both the query-model and change-model fields, so a single set
	 * of expectations covers both roles.
	 */
	private PWETunnelSettingsModel myPWETunnelSettingsDataModel;
	private PWETunnelSettingsQueryInterface myPWEQDataModel;
	private PWETunnelSettingsUI myPWETunnelSettingsUI;
	private EMComboBoxEDT myJComboBox;
	private PWETunnelSettingsValidations myValidation;
	private ValidationResponse myValidationResponse;
	private TransmissionBaseController myBaseCtrl;
	private PWETunnelSettingsChangeInterface myChangeInterface;
	private ComboBoxEditor myComboBoxEditor;
	private PWETunnelSettingsData myPWETunnelSettingsData;
	private EMMultiLineLabel myEMMultiLineLabel;
	private VlanSettingsUIListener myVlanSettingsUIListener;
	private ControllerInterface myClrInf;

	/**
	 * Runs before every test, so each test starts with fresh mocks in record state and a
	 * controller that has only the builder mock set.
	 */
	protected void setUp() throws Exception
	{
	   super.setUp();
	   myBuilder = EasyMock.createMock(PWETunnelSettingsUIController.PWETunnelSettingsUIControllerBuilder.class);
	   // The commissioning context chosen here is what makes init take the wizard path in
	   // testinitWhenmyPWETunnelDataModelIsNull; the other init tests override myContextType to
	   // LAUNCHED_STANDALONE by reflection.
	   myCtrl = new PWETunnelSettingsUIController(ContextType.LAUNCHED_IN_COMMISSIONING);
	   myMainCtrl = EasyMock.createMock(TransmissionMainUIController.class);
	   myWizardCtrl = EasyMock.createMock(TransmissionMainCommWizardUIController.class);
	   myPWETunnelSettingsDataModel = EasyMock.createMock(PWETunnelSettingsModel.class);
	   myPWEQDataModel = EasyMock.createMock(PWETunnelSettingsQueryInterface.class);
	   myValidation = EasyMock.createMock(PWETunnelSettingsValidations.class);
	   myPWETunnelSettingsUI = EasyMock.createMock(PWETunnelSettingsUI.class);
	   myJComboBox = EasyMock.createMock(EMComboBoxEDT.class);
	   myValidationResponse = EasyMock.createMock(ValidationResponse.class);
	   myBaseCtrl = EasyMock.createMock(TransmissionBaseController.class);
	   // Made with the core EasyMock factory, unlike the class-extension factory used for the
	   // other mocks.
	   myChangeInterface = org.easymock.EasyMock.createMock(PWETunnelSettingsChangeInterface.class);
	   myComboBoxEditor = EasyMock.createMock(ComboBoxEditor.class);
	   myPWETunnelSettingsData = EasyMock.createMock(PWETunnelSettingsData.class);
	   myVlanSettingsUIListener = EasyMock.createMock(VlanSettingsUIListener.class);
	   myClrInf = EasyMock.createMock(ControllerInterface.class);
	   // Must come after the controller is constructed, because setValueOfField reads myCtrl to
	   // find the field.
	   setValueOfField("myBuilder", myBuilder);
	}
	protected void tearDown() throws Exception
	{
	 super.tearDown(); 
	}


	/**
	 * Writes a private field of the controller by name through reflection. getDeclaredField looks
	 * only at fields declared in PWETunnelSettingsUIController itself, not inherited ones, so the
	 * name must match such a field exactly. Any reflection failure fails the test with the
	 * exception message.
	 */
	private void setValueOfField(String field,Object value){
		Class ctrlClass = myCtrl.getClass();
		try {
			Field fieldToSet = ctrlClass.getDeclaredField(field);
			// Needed because the target fields are private; without it set throws
			// IllegalAccessException.
			fieldToSet.setAccessible(true);
			fieldToSet.set(myCtrl, value);
		} catch (SecurityException e) {
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch(NoSuchFieldException e){
			fail("Such field does not exist " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch(IllegalArgumentException e){
			fail("Argument is Illegal " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch(IllegalAccessException e){
			fail("Illegal Access Exception " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch(Exception e){
			fail("Unknown Exception occured " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}		
	}

	/**
	 * Needs no mocks: the freshly constructed controller must report
	 * PWE_TUNNEL_SETTING_CONTROLLER_ID.
	 */
	public void testgetControllerID(){
		assertEquals(myCtrl.getControllerID(),ControllerId.PWE_TUNNEL_SETTING_CONTROLLER_ID);
	}

	@SuppressWarnings("unchecked") 
	public void testinitWhenmyPWETunnelDataModelIsNull(){
		setValueOfField("myvlanSettingsUIListener", this.myVlanSettingsUIListener);
		setValueOfField("myTrsMainController", this.myBaseCtrl);
		try{
			// The try block is there only because these builder methods declare EMException;
			// recording a call on a mock does not throw.
			EasyMock.expect(myBuilder.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID)).andReturn(myWizardCtrl);
			EasyMock.expect(myBuilder.getPWETunnelSettingsDataModel(ContextType.LAUNCHED_IN_COMMISSIONING)).andReturn(myPWETunnelSettingsDataModel);
		}catch (EMException e) {
			fail("undesired expectation");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// A void call on a mock in record state records an expectation; expectLastCall then
		// confirms it with the default count of exactly once.
		this.myPWETunnelSettingsDataModel.register(this.myCtrl);
		EasyMock.expectLastCall();
		this.myWizardCtrl.registerPWESettingdChangeListner(this.myCtrl);
		EasyMock.expectLastCall();
		EasyMock.expect(myBuilder.getPWEUIValidator()).andReturn(this.myValidation);
		ControllerRepository ctrlRepositoryMock = EasyMock.createMock(ControllerRepository.class);
		LicensingUtility myLicenceUtilityRef = EasyMock.createMock(LicensingUtility.class);
		EasyMock.expect(this.myBuilder.getLicensingUtilityRef(myWizardCtrl)).andReturn(myLicenceUtilityRef);
		// Only these three mocks are replayed and verified; mocks created in this method outside
		// the array stay in record state and are not checked.
		Object [] obj = {myBuilder,myWizardCtrl,myPWETunnelSettingsDataModel};
		EasyMock.replay(obj);
		try {
			this.myCtrl.init(EMState.LOCALLY_ONLINE, null);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// Fails if any recorded call with the default once count did not happen during init.
		EasyMock.verify(obj);
		try{
		
		try{
		// Init is expected to have registered the controller in the static ControllerRepository
		// under its own ID.
		assertEquals(ControllerRepository.getController(ControllerId.PWE_TUNNEL_SETTING_CONTROLLER_ID), myCtrl);}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// Both the change-model and the query-model field must end up holding the same data model
		// object that the builder returned.
		assertEquals((PWETunnelSettingsChangeInterface)ReflectionHelper.getFieldValue("myPWETunnelSettingsChangeDataModel", myCtrl, myCtrl.getClass()),myPWETunnelSettingsDataModel);
		assertEquals((PWETunnelSettingsQueryInterface)ReflectionHelper.getFieldValue("myPWEQueryDataModel",myCtrl, myCtrl.getClass()), myPWETunnelSettingsDataModel);
		}
		catch(NoSuchFieldException ee){
			fail("Variable not found in class under test: "  + ", " + ee.getMessage());
			EMLogger.logError(ee.getStackTrace().toString(), ee);
		}catch(IllegalAccessException ee){
			fail("Illegal access raised calling method " + ", " + ee.getMessage());
			EMLogger.logError(ee.getStackTrace().toString(), ee);
		}
	}


	/**
	 * Standalone path with the data model field already set. Init is expected to get the main
	 * transmission controller, the validator and the licensing utility for the main controller,
	 * and to leave both model fields null.
	 */
	public void testinitWhenmyPWETunnelDataModelIsNotNull(){
		setValueOfField("myvlanSettingsUIListener", this.myVlanSettingsUIListener);
		setValueOfField("myPWETunnelDataModel",this.myPWETunnelSettingsDataModel);
		setValueOfField("myContextType",ContextType.LAUNCHED_STANDALONE);		
		LicensingUtility myLicenceUtilityRef = EasyMock.createMock(LicensingUtility.class);
		setValueOfField("myLicenceUtilityRef", myLicenceUtilityRef);
		try {
			EasyMock.expect(this.myBuilder.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID)).andReturn(myMainCtrl);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.expect(myBuilder.getPWEUIValidator()).andReturn(myValidation);
		EasyMock.expect(this.myBuilder.getLicensingUtilityRef(myMainCtrl)).andReturn(myLicenceUtilityRef);
		// The wizard mock and the licensing mock are replayed with no expectations, so any call on
		// either one during init fails the test.
		Object [] obj = {myBuilder,myWizardCtrl,myLicenceUtilityRef};
		EasyMock.replay(obj);
		try {
			this.myCtrl.init(EMState.LOCALLY_ONLINE, null);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);
		try{
		
		try{
		assertEquals(ControllerRepository.getController(ControllerId.PWE_TUNNEL_SETTING_CONTROLLER_ID), myCtrl);}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertNull((PWETunnelSettingsChangeInterface)ReflectionHelper.getFieldValue("myPWETunnelSettingsChangeDataModel", myCtrl, myCtrl.getClass()));
		assertNull((PWETunnelSettingsQueryInterface)ReflectionHelper.getFieldValue("myPWEQueryDataModel",myCtrl, myCtrl.getClass()));
		}
		catch(NoSuchFieldException ee){
			fail("Variable not found in class under test: "  + ", " + ee.getMessage());
			EMLogger.logError(ee.getStackTrace().toString(), ee);
		}catch(IllegalAccessException ee){
			fail("Illegal access raised calling method " + ", " + ee.getMessage());
			EMLogger.logError(ee.getStackTrace().toString(), ee);
		}
	}


	/**
	 * Same standalone setup without the VLAN listener field set, so init must also ask the builder
	 * for a VLAN settings listener for this controller.
	 */
	public void testinitWhenmyvlanSettingsUIListenerIsNull(){
		setValueOfField("myPWETunnelDataModel",this.myPWETunnelSettingsDataModel);
		setValueOfField("myContextType",ContextType.LAUNCHED_STANDALONE);		
		LicensingUtility myLicenceUtilityRef = EasyMock.createMock(LicensingUtility.class);
		setValueOfField("myLicenceUtilityRef", myLicenceUtilityRef);
		try {
			EasyMock.expect(this.myBuilder.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID)).andReturn(myMainCtrl);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.expect(myBuilder.getPWEUIValidator()).andReturn(myValidation);
		// Expected once; in the sibling test, where the listener is already set, this expectation
		// is absent and the same call would fail on the replayed builder.
		EasyMock.expect(this.myBuilder.getVlanSettingsUIListener(this.myCtrl)).andReturn(this.myVlanSettingsUIListener);
		EasyMock.expect(this.myBuilder.getLicensingUtilityRef(myMainCtrl)).andReturn(myLicenceUtilityRef);
		Object [] obj = {myBuilder,myWizardCtrl,myLicenceUtilityRef};
		EasyMock.replay(obj);
		try {
			this.myCtrl.init(EMState.LOCALLY_ONLINE, null);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);
		try{
		
		try{
		assertEquals(ControllerRepository.getController(ControllerId.PWE_TUNNEL_SETTING_CONTROLLER_ID), myCtrl);}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertNull((PWETunnelSettingsChangeInterface)ReflectionHelper.getFieldValue("myPWETunnelSettingsChangeDataModel", myCtrl, myCtrl.getClass()));
		assertNull((PWETunnelSettingsQueryInterface)ReflectionHelper.getFieldValue("myPWEQueryDataModel",myCtrl, myCtrl.getClass()));
		}
		catch(NoSuchFieldException ee){
			fail("Variable not found in class under test: "  + ", " + ee.getMessage());
			EMLogger.logError(ee.getStackTrace().toString(), ee);
		}catch(IllegalAccessException ee){
			fail("Illegal access raised calling method " + ", " + ee.getMessage());
			EMLogger.logError(ee.getStackTrace().toString(), ee);
		}
	}

	/**
	 * Same standalone setup as testinitWhenmyPWETunnelDataModelIsNotNull, with the VLAN listener
	 * set so that init must not request one.
	 */
	public void testinitWhenmyvlanSettingsUIListenerIsNotNull(){
		setValueOfField("myvlanSettingsUIListener", this.myVlanSettingsUIListener);
		setValueOfField("myPWETunnelDataModel",this.myPWETunnelSettingsDataModel);
		setValueOfField("myContextType",ContextType.LAUNCHED_STANDALONE);		
		LicensingUtility myLicenceUtilityRef = EasyMock.createMock(LicensingUtility.class);
		setValueOfField("myLicenceUtilityRef", myLicenceUtilityRef);
		try {
			EasyMock.expect(this.myBuilder.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID)).andReturn(myMainCtrl);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.expect(myBuilder.getPWEUIValidator()).andReturn(myValidation);
		EasyMock.expect(this.myBuilder.getLicensingUtilityRef(myMainCtrl)).andReturn(myLicenceUtilityRef);
		Object [] obj = {myBuilder,myWizardCtrl,myLicenceUtilityRef};
		EasyMock.replay(obj);
		try {
			this.myCtrl.init(EMState.LOCALLY_ONLINE, null);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);
		try{
		
		try{
		assertEquals(ControllerRepository.getController(ControllerId.PWE_TUNNEL_SETTING_CONTROLLER_ID), myCtrl);}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertNull((PWETunnelSettingsChangeInterface)ReflectionHelper.getFieldValue("myPWETunnelSettingsChangeDataModel", myCtrl, myCtrl.getClass()));
		assertNull((PWETunnelSettingsQueryInterface)ReflectionHelper.getFieldValue("myPWEQueryDataModel",myCtrl, myCtrl.getClass()));
		}
		catch(NoSuchFieldException ee){
			fail("Variable not found in class under test: "  + ", " + ee.getMessage());
			EMLogger.logError(ee.getStackTrace().toString(), ee);
		}catch(IllegalAccessException ee){
			fail("Illegal access raised calling method " + ", " + ee.getMessage());
			EMLogger.logError(ee.getStackTrace().toString(), ee);
		}
	}


	/**
	 * On a negative acknowledgement the main controller's progress indication must be removed
	 * exactly once. The error dialog may be shown any number of times, including none, with any
	 * three strings.
	 */
	public void testnotifyNack(){
		setValueOfField("myTrsMainController", myMainCtrl);
		this.myMainCtrl.removeProgressIndication();
		EasyMock.expectLastCall();
		try{
		// The casts around anyObject pick the String overload and leave the matcher free to accept
		// any value for each argument.
		this.myBuilder.errorDialog((String)EasyMock.anyObject(), (String)EasyMock.anyObject(), (String)EasyMock.anyObject());
		EasyMock.expectLastCall().anyTimes();}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Object [] obj = {myMainCtrl,myBuilder};
		EasyMock.replay(obj);
		this.myCtrl.notifyNack("Command");
		EasyMock.verify(obj);
	}

	/**
	 * Records the same expectations as testnotifyNack and checks the same outcome.
	 */
	public void testnotifyNackErrorDialogThrowException(){

		setValueOfField("myTrsMainController", myMainCtrl);
		this.myMainCtrl.removeProgressIndication();
		EasyMock.expectLastCall();
		try{
		 this.myBuilder.errorDialog((String)EasyMock.anyObject(), (String)EasyMock.anyObject(), (String)EasyMock.anyObject());
		EasyMock.expectLastCall().anyTimes();}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		Object [] obj = {myMainCtrl,myBuilder};
		EasyMock.replay(obj);
		this.myCtrl.notifyNack("Command");
		EasyMock.verify(obj);

	}

	@SuppressWarnings("unchecked") 
	public void testkeyReleased(){
		final JComboBox comboBox = new JComboBox<Object>();
		KeyEvent event = new KeyEvent(comboBox,0,0,0,0,'k');
		this.myCtrl.keyReleased(event);
	}

	/**
	 * Send path with the data model mock in both model fields. The licence check is expected once
	 * and returns SEND_ALL. The data model has no expectations here, so any call on it fails the
	 * test.
	 */
	public void testactionPerformedPWE_TUNNEL_SEND_BTN_NAMECatch(){
		setValueOfField("myPWETunnelSettingUI",this.myPWETunnelSettingsUI);
		setValueOfField("myPWEQueryDataModel", this.myPWETunnelSettingsDataModel);
		setValueOfField("myPWETunnelSettingsChangeDataModel", this.myPWETunnelSettingsDataModel);
		setValueOfField("myTrsMainController", this.myMainCtrl);
		LicensingUtility myLicenceUtilityRef = EasyMock.createMock(LicensingUtility.class);
		setValueOfField("myLicenceUtilityRef", myLicenceUtilityRef);
		EMButton btnPWETunnelFetch = new EMButton();
		EMButton btnPWETunnelSend = new EMButton();
		EMButton btnPWETunnelSendEcho = new EMButton();
		EMTextField txtField = EMTextField.getInstance();
		txtField.setText("Hello");
		// The action command string picks the branch inside actionPerformed; the source button is
		// not otherwise tied to the controller.
		ActionEvent event = new ActionEvent(btnPWETunnelSend,0,"PWE Tunnel Send");
		EasyMock.expect(this.myJComboBox.getSelectedItem()).andReturn("Hello").anyTimes();
		EasyMock.expect(this.myPWETunnelSettingsUI.getMyJTextAreaIPDestination()).andReturn(txtField).anyTimes();		
		// myValidationResponse is not in the replay array, so this call only records on a mock
		// that stays in record state.
		this.myValidationResponse.setMyValidationesponseType(ValidationResponseType.FULL_OCTET);
		EasyMock.expectLastCall();
		EasyMock.expect(myLicenceUtilityRef.checkLicenceForSendAll()).andReturn("SEND_ALL");
		Object [] obj = {myPWETunnelSettingsUI,myJComboBox,myPWETunnelSettingsDataModel,myMainCtrl,myLicenceUtilityRef};
		EasyMock.replay(obj);
		this.myCtrl.actionPerformed(event);
		EasyMock.verify(obj);
		// The buttons are local objects created in this test, so these checks read their own
		// enabled state.
		assertTrue(btnPWETunnelFetch.isEnabled());
		assertTrue(btnPWETunnelSendEcho.isEnabled());
	}
	/**
	 * Same send path as the previous test, but the data model may receive setMyTunnelSettingsData
	 * any number of times, so the path may store settings data on it without failing.
	 */
	public void testactionPerformedPWE_TUNNEL_SEND_BTN_NAME(){
		IPAddress ip = new IPAddress();
		setValueOfField("myPWETunnelSettingUI",this.myPWETunnelSettingsUI);
		setValueOfField("myPWEQueryDataModel", this.myPWETunnelSettingsDataModel);
		setValueOfField("myPWETunnelSettingsChangeDataModel", this.myPWETunnelSettingsDataModel);
		setValueOfField("myTrsMainController", this.myMainCtrl);
		LicensingUtility myLicenceUtilityRef = EasyMock.createMock(LicensingUtility.class);
		setValueOfField("myLicenceUtilityRef", myLicenceUtilityRef);
		EMButton btnPWETunnelFetch = new EMButton();
		EMButton btnPWETunnelSend = new EMButton();
		EMButton btnPWETunnelSendEcho = new EMButton();
		EMTextField txtField = EMTextField.getInstance();
		txtField.setText("Hello");
		ActionEvent event = new ActionEvent(btnPWETunnelSend,0,"PWE Tunnel Send");
		EasyMock.expect(this.myJComboBox.getSelectedItem()).andReturn("Enabled").anyTimes();
		EasyMock.expect(this.myPWETunnelSettingsUI.getMyJTextAreaIPDestination()).andReturn(txtField).anyTimes();
		this.myPWETunnelSettingsDataModel.setMyTunnelSettingsData((PWETunnelSettingsData)EasyMock.anyObject());
		EasyMock.expectLastCall().anyTimes();

		EasyMock.expect(myLicenceUtilityRef.checkLicenceForSendAll()).andReturn("SEND_ALL");
		Object [] obj = {myPWETunnelSettingsUI,myJComboBox,myPWETunnelSettingsDataModel,myMainCtrl,myLicenceUtilityRef};
		EasyMock.replay(obj);
		this.myCtrl.actionPerformed(event);
		EasyMock.verify(obj);
		assertTrue(btnPWETunnelFetch.isEnabled());
		assertTrue(btnPWETunnelSendEcho.isEnabled());
	}
	/**
	 * Fetch path: showProgressIndication is expected once with this exact text and functionality
	 * ID and throws EMException. The test passes only if actionPerformed returns normally after
	 * that exception.
	 */
	public void testactionPerformedPWE_TUNNEL_FETCH_BTN_NAME(){
		setValueOfField("myPWETunnelSettingUI",this.myPWETunnelSettingsUI);
		setValueOfField("myPWETunnelSettingsChangeDataModel", this.myPWETunnelSettingsDataModel);
		setValueOfField("myTrsMainController", this.myMainCtrl);
		EMButton btnPWETunnelFetch = new EMButton();
		EMButton btnPWETunnelSend = new EMButton();
		EMButton btnPWETunnelSendEcho = new EMButton();
		EMTextField txtField = EMTextField.getInstance();
		txtField.setText("Hello");
		ActionEvent event = new ActionEvent(btnPWETunnelFetch,0,"PWE Tunnel Fetch");
		try {
			myMainCtrl.showProgressIndication("Fetching PWE Tunnel Settings", FunctionalityIDType.PWE_TUNNELSETTINGS);
			// andThrow makes the replayed mock throw on the matching call instead of returning.
			EasyMock.expectLastCall().andThrow(new EMException("My Exception"));
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Object [] obj = {myPWETunnelSettingsUI,myJComboBox,myPWETunnelSettingsDataModel,myMainCtrl};
		EasyMock.replay(obj);
		this.myCtrl.actionPerformed(event);
		EasyMock.verify(obj);
		assertTrue(btnPWETunnelFetch.isEnabled());
		assertTrue(btnPWETunnelSendEcho.isEnabled());
	}


	/**
	 * Records the same expectations as the fetch test above, without the unused send button.
	 */
	public void testactionPerformedPWE_TUNNEL_FETCH_BTN_NAMECatch(){
		setValueOfField("myPWETunnelSettingUI",this.myPWETunnelSettingsUI);
		setValueOfField("myPWETunnelSettingsChangeDataModel", this.myPWETunnelSettingsDataModel);
		setValueOfField("myTrsMainController", this.myMainCtrl);
		EMButton btnPWETunnelFetch = new EMButton();
		EMButton btnPWETunnelSendEcho = new EMButton();
		EMTextField txtField = EMTextField.getInstance();
		txtField.setText("Hello");
		ActionEvent event = new ActionEvent(btnPWETunnelFetch,0,"PWE Tunnel Fetch");
		try {
			myMainCtrl.showProgressIndication("Fetching PWE Tunnel Settings", FunctionalityIDType.PWE_TUNNELSETTINGS);
			EasyMock.expectLastCall().andThrow(new EMException("My Exception"));
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Object [] obj = {myPWETunnelSettingsUI,myJComboBox,myPWETunnelSettingsDataModel,myMainCtrl};
		EasyMock.replay(obj);
		this.myCtrl.actionPerformed(event);
		EasyMock.verify(obj);
		assertTrue(btnPWETunnelFetch.isEnabled());
		assertTrue(btnPWETunnelSendEcho.isEnabled());
	}

	/**
	 * An action command that matches no branch. No mock in the array may be touched except the
	 * anyTimes getters, and the controller must log "Action not for this controller" at ERROR
	 * level.
	 */
	public void testactionPerformedWrongActionCommand(){
		setValueOfField("myPWETunnelSettingUI",this.myPWETunnelSettingsUI);
		setValueOfField("myPWETunnelSettingsChangeDataModel", this.myPWETunnelSettingsDataModel);
		setValueOfField("myTrsMainController", this.myMainCtrl);
		EMButton btnPWETunnelSend = new EMButton();
		EMTextField txtField = EMTextField.getInstance();
		txtField.setText("Hello");
		ActionEvent event = new ActionEvent(btnPWETunnelSend,0,"*Invalid Command*");
		EasyMock.expect(this.myJComboBox.getSelectedItem()).andReturn("Hello").anyTimes();
		EasyMock.expect(this.myPWETunnelSettingsUI.getMyJTextAreaIPDestination()).andReturn(txtField).anyTimes();
		Object [] obj = {myPWETunnelSettingsUI,myJComboBox,myPWETunnelSettingsDataModel,myMainCtrl};
		EasyMock.replay(obj);
		this.myCtrl.actionPerformed(event);
		EasyMock.verify(obj);
		// The check goes through VectorAppender's record of logged messages, matched by text and
		// by level name.
		assertTrue("EMLogger did not log the error for invalid value",VectorAppender.matchMessage("Action not for this controller",Level.ERROR.toString()));
	}


	/**
	 * Focus loss on a source named "PWE Tunnel TOS", while the UI returns a separate EMComboBoxEDT
	 * instance from getJComboBox, not the event source. Every replayed expectation is anyTimes, so
	 * the test accepts any number of calls, including none, and fails only on a call that was not
	 * recorded.
	 */
	public void testfocusLostForComboBox_IfConditionFails() {
		@SuppressWarnings("unused")
		JComboBox myJComboBoxForTOS = new JComboBox();
		setValueOfField("myPWETunnelSettingUI",this.myPWETunnelSettingsUI);
		setValueOfField("myPWEUIValidator", this.myValidation);
		FocusEvent event = new FocusEvent(this.myJComboBox,0);
		EMTextField txtField = EMTextField.getInstance();
		txtField.setText("Hello");
		EasyMock.expect(this.myJComboBox.getName()).andReturn("PWE Tunnel TOS").anyTimes();
		EMComboBoxEDT tempComboBox = EMComboBoxEDT.getInstance();
		EasyMock.expect(this.myPWETunnelSettingsUI.getJComboBox()).andReturn(tempComboBox).anyTimes();
		EasyMock.expect(myJComboBox.getEditor()).andReturn(this.myComboBoxEditor).anyTimes();
		EasyMock.expect(this.myComboBoxEditor.getItem()).andReturn("Hello").anyTimes();
		// myValidationResponse is not in the replay array, so this line and the one at 474 only
		// record on a mock in record state.
		EasyMock.expect(this.myValidationResponse.getMyValidationesponseType()).andReturn(ValidationResponseType.FULL_OCTET);
		EasyMock.expect(this.myPWETunnelSettingsUI.getMyJTextAreaIPDestination()).andReturn(txtField).anyTimes();
		EasyMock.expect(this.myValidation.validateIPAdd("Hello")).andReturn(this.myValidationResponse).anyTimes();
		EasyMock.expect(this.myPWETunnelSettingsUI.getMyJTextAreaIPGateWayAddress()).andReturn(txtField).anyTimes();
		EasyMock.expect(this.myPWETunnelSettingsUI.getMyJTextAreaIPSource()).andReturn(txtField).anyTimes();
		EasyMock.expect(this.myPWETunnelSettingsUI.getMyJTextAreaIPSourceMask()).andReturn(txtField).anyTimes();
		EasyMock.expect(this.myValidationResponse.getMyValidationesponseType()).andReturn(ValidationResponseType.FULL_OCTET).anyTimes();
		Object [] obj = {myJComboBox,myPWETunnelSettingsUI,myValidation,myComboBoxEditor};
		EasyMock.replay(obj);
		this.myCtrl.focusLost(event);
		EasyMock.verify(obj);

	}

	/**
	 * Same focus-loss source and combo-box setup, but the validation response is replayed with no
	 * expectations, so any call on it during focusLost fails the test.
	 */
	public void testhandleTOSAndUpdateUIwhenFocusLost(){
		EMComboBoxEDT comboBox = EMComboBoxEDT.getInstance();
		setValueOfField("myPWETunnelSettingUI",this.myPWETunnelSettingsUI);
		setValueOfField("myPWEUIValidator", this.myValidation);
		FocusEvent event = new FocusEvent(this.myJComboBox,0);
		EMTextField txtField = EMTextField.getInstance();
		txtField.setText("Hello");
		EasyMock.expect(this.myJComboBox.getName()).andReturn("PWE Tunnel TOS").anyTimes();
		EasyMock.expect(this.myPWETunnelSettingsUI.getJComboBox()).andReturn(comboBox).anyTimes();
		EasyMock.expect(this.myValidation.validateIPAdd("Hello")).andReturn(this.myValidationResponse).anyTimes();
		Object [] obj = {myJComboBox,myPWETunnelSettingsUI,myValidation,myValidationResponse};
		EasyMock.replay(obj);
		this.myCtrl.focusLost(event);
		EasyMock.verify(obj);
	}

	/**
	 * With false, stopQ1Operation must not call the builder at all; the builder is replayed with
	 * nothing recorded, and the change-model field is left unset.
	 */
	public void teststopQ1OperationNotUserClicked(){
		Object onj [] = {myBuilder};
		EasyMock.replay(onj);
		this.myCtrl.stopQ1Operation(false);
		EasyMock.verify(onj);
	}

	/**
	 * With true, the change model must be told to stop, and a warning dialog must be built from
	 * three resource texts. The arguments are in the order stop-dialog title, warning description,
	 * PWE settings title; for example the mocks produce ("PopDilog", "Description", "popUp").
	 */
	public void teststopQ1OperationUserClicked(){
		setValueOfField("myPWETunnelSettingsChangeDataModel", this.myPWETunnelSettingsDataModel);
		myPWETunnelSettingsDataModel.stopQ1Operation(true);
		EasyMock.expectLastCall();
		EasyMock.expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.POPUP_PWE_TUNNEL_SETTINGS_TITLE)).andReturn("popUp");
		EasyMock.expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.POPUP_STOP_WARNING_DESC)).andReturn("Description");
		EasyMock.expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.POPUP_STOP_DIALOG_TITLE)).andReturn("PopDilog");
		try{
			// The exact strings act as equality matchers, so a different argument order during
			// replay is an unexpected call.
			myBuilder.warningDialog("PopDilog", "Description", "popUp");
			EasyMock.expectLastCall();
		}
		catch(EMException e){
			fail("Unknown exception occured" +e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Object onj [] = {myBuilder,myPWETunnelSettingsDataModel};
		EasyMock.replay(onj);
		this.myCtrl.stopQ1Operation(true);
		EasyMock.verify(onj);
	}

	/**
	 * Same expectations, but the warning dialog throws EMException; stopQ1Operation must handle it
	 * and still make every recorded call for verify to pass.
	 */
	public void teststopQ1OperationUserClickedExceptionThrown(){
		setValueOfField("myPWETunnelSettingsChangeDataModel", this.myPWETunnelSettingsDataModel);
		myPWETunnelSettingsDataModel.stopQ1Operation(true);
		EasyMock.expectLastCall();
		EasyMock.expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.POPUP_PWE_TUNNEL_SETTINGS_TITLE)).andReturn("popUp");
		EasyMock.expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.POPUP_STOP_WARNING_DESC)).andReturn("Description");
		EasyMock.expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.POPUP_STOP_DIALOG_TITLE)).andReturn("PopDilog");
		try{
			myBuilder.warningDialog("PopDilog", "Description", "popUp");
			EasyMock.expectLastCall().andThrow(new EMException("Exception thrown"));
		}
		catch(EMException e){
			fail("Unknown exception occured" +e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Object onj [] = {myBuilder,myPWETunnelSettingsDataModel};
		EasyMock.replay(onj);
		this.myCtrl.stopQ1Operation(true);
		EasyMock.verify(onj);
	}


	/**
	 * ItemEvent with the mock combo box as source, id 0, null item and state 0. The source name
	 * "Hello" matches none of the controller's handled names. getName has no anyTimes, so verify
	 * requires exactly one call.
	 */
	public void testitemStateChangedWhenSourceNameIsUnknown(){
		ItemEvent e = new ItemEvent(this.myJComboBox, 0,null,0);
		EasyMock.expect(this.myJComboBox.getName()).andReturn("Hello");
		setValueOfField("myTrsMainController", myMainCtrl);
		Object[] obj = {this.myJComboBox};
		EasyMock.replay(obj);
		this.myCtrl.itemStateChanged(e);
		EasyMock.verify(obj);
	}

	/**
	 * Calls a controller method by name and parameter types through ReflectionHelper, which
	 * reaches private methods such as displayErrorMsg. The method's return value is handed back. A
	 * missing method, an exception inside the method (wrapped as InvocationTargetException) or an
	 * access failure fails the test.
	 */
	private Object invokeMethod(String methodName, Class[] classArray, Object [] objectArray) {
		Class classType = this.myCtrl.getClass();
		Object obj = null;
		try {
			// Getting Method object by providing it's name and the class under test
			Method m = ReflectionHelper.getMethod(methodName, classArray, classType);

			// Invoking the obtained method on the controller with the required arguments
			obj = ReflectionHelper.invokeMethod(m, objectArray, this.myCtrl);
			return obj;
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found : " + methodName);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not invoked properly : " + methodName);
		} catch (IllegalAccessException e) {	
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException in : " + methodName);
		} return obj; 
	}

	/**
	 * Calls the private displayErrorMsg with a response whose message is empty and a UI that
	 * reports INTERFACE_USAGE_NO for the VLAN. The VLAN error icon must be cleared once, and the
	 * response message and VLAN usage must each be read once. The builder is replayed with nothing
	 * recorded, so this path must not use it.
	 */
	public void testdisplayErrorMsgWhenValidationResponseIsFULL_OCTET(){
		final String methodToTest = "displayErrorMsg";
		final String message = "";
		setValueOfField("myPWETunnelSettingUI",this.myPWETunnelSettingsUI);
		myEMMultiLineLabel = new EMMultiLineLabel();
		// anyTimes on the label getter lets the queued check below call it again after verify has
		// run.
		EasyMock.expect(myPWETunnelSettingsUI.getmyPlatyErrorMessLable1()).andReturn(myEMMultiLineLabel).anyTimes();
		this.myPWETunnelSettingsUI.clearErrorIconForVlan();
		EasyMock.expectLastCall();
		EasyMock.expect(myValidationResponse.getValidationResponseMessage()).andReturn("");
		EasyMock.expect(myPWETunnelSettingsUI.getVlanUsage()).andReturn(InterfaceUsageType.INTERFACE_USAGE_NO);
		final Object [] objArray = {myPWETunnelSettingsUI,myValidationResponse,myBuilder};
		EasyMock.replay(objArray);
		//Finally calling the method to be tested
		final Class[] argTypes = new Class []{ValidationResponse.class};
		// The argument array matches argTypes position by position; here the single
		// ValidationResponse parameter gets the mock.
		final Object [] argValues = {myValidationResponse};
		invokeMethod(methodToTest, argTypes, argValues);
		EasyMock.verify(objArray);
		// The label check runs on the EDT, after the queued UI updates
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// Assert cases
				Assert.assertEquals("Error message is not displayed for VLAN", message,myPWETunnelSettingsUI.getmyPlatyErrorMessLable1().getText());
			}
		});	
	}
}
