/*
 * Unit tests drive PWETunnelSettingsModel through its TRS fetch and send calls, its Q1 completion
 * and failure callbacks, its SCF data-model update and its controller lifecycle, with every
 * collaborator replaced by an EasyMock mock. Each test follows the same order: record the builder
 * calls the constructor is expected to make, replay, construct the model in a standalone or
 * commissioning context, reset, record the expectations for the method under test, replay again,
 * invoke it and verify. Listeners are placed into the model's private myListenersList by
 * reflection, and several tests read that field back afterwards. Failure paths are simulated by
 * making a mock throw EMException and expecting notifyNack on the listener.
 */
package com.nokia.ebts.eem.transmission.pwetunnelsettings;

import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfutil.IPAddress;
import com.nokia.ebts.eem.scfhandling.scfutil.IcmpModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PSNTunnelIdType;
import com.nokia.ebts.eem.scfhandling.scfutil.TypeOfService;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PWETunnelSettingsSendFetchRequestInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.ReachabilityStatusTSC;
import com.nokia.ebts.eem.transmission.vlansettings.VlanSettingsData;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.easymock.classextension.EasyMock;

/**
 * setUp and tearDown override EMTest's and call through to it first; setUp builds a new set of
 * mocks each time it runs, so no test sees expectations left by another.
 */
public class PWETunnelSettingsDataModelTest extends EMTest {

	/**
	 * Created inside each test rather than in setUp, because its constructor consumes builder
	 * expectations that differ between the standalone and commissioning contexts.
	 */
	private PWETunnelSettingsModel myModel;
	/**
	 * Builder mock the constructor pulls its collaborators from: the data object, the request
	 * interface and, depending on context, the main UI controller or the controller looked up by
	 * id.
	 */
	private PWETunnelSettingsModel.PWETunnelSettingsDataModelBuilder myBuilder;
	/**
	 * Returned by getPWESendResponseProcessorInstance; the fetch, send and stop expectations are
	 * recorded on it.
	 */
	private PWETunnelSettingsSendFetchRequestInterface myRequestInterface;
	/**
	 * Injected through setValueOfField; its notifyAck and notifyNack expectations are how the
	 * tests observe the success and failure outcomes.
	 */
	private PWETunnelSettingsModelListenerInterface myListner;
	/**
	 * Returned by getPWETunnelSettingsData; several tests stub all its getters with anyTimes so
	 * the model may read them in any order and any number of times.
	 */
	private PWETunnelSettingsData myPWETunnelSettingsData;
	/**
	 * Returned by the builder's makeNewSCFCommunicator and used only by the updateSCFDataModel
	 * tests.
	 */
	private PWETunnelSettingsSCFCommunicator mySCFCommunicator;
	/**
	 * Returned by getController in the commissioning-context tests and expected back as the
	 * argument of makeNewSCFCommunicator.
	 */
	private TransmissionMainCommWizardUIController myTransmissionMainCommWizardUIController;
	/**
	 * Returned by getTransmissionMainUIControllerRef when the model is built in standalone
	 * context.
	 */
	private TransmissionMainUIController myTransmissionMainUIController;
	private VlanSettingsData myVlanSettingsData;
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// Concrete classes are mocked with the class-extension EasyMock, while the two interfaces
		// use org.easymock.EasyMock; both yield default mocks that throw on any call not recorded,
		// but do not check call order.
		myBuilder = (PWETunnelSettingsModel.PWETunnelSettingsDataModelBuilder) EasyMock
				.createMock(PWETunnelSettingsModel.PWETunnelSettingsDataModelBuilder.class);
		myRequestInterface = (PWETunnelSettingsSendFetchRequestInterface) org.easymock.EasyMock
				.createMock(PWETunnelSettingsSendFetchRequestInterface.class);
		myListner = (PWETunnelSettingsModelListenerInterface) org.easymock.EasyMock
				.createMock(PWETunnelSettingsModelListenerInterface.class);
		myPWETunnelSettingsData = (PWETunnelSettingsData) EasyMock
				.createMock(PWETunnelSettingsData.class);
		mySCFCommunicator = (PWETunnelSettingsSCFCommunicator) EasyMock
				.createMock(PWETunnelSettingsSCFCommunicator.class);
		myTransmissionMainCommWizardUIController = (TransmissionMainCommWizardUIController) EasyMock
		.createMock(TransmissionMainCommWizardUIController.class);
		myTransmissionMainUIController = (TransmissionMainUIController) EasyMock
		.createMock(TransmissionMainUIController.class);
		myVlanSettingsData = (VlanSettingsData) EasyMock.createMock(VlanSettingsData.class);
	}

	/**
	 * Drops the mock references after EMTest's own teardown has run.
	 */
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		myBuilder = null;
		myRequestInterface = null;
		myListner = null;
		myPWETunnelSettingsData = null;
		mySCFCommunicator = null;
		myTransmissionMainCommWizardUIController = null;
	}

	/**
	 * Writes a field of myModel by reflection, looking the name up with getDeclaredField, so only
	 * fields declared in the model's own class are found and an inherited one leads to the
	 * NoSuchFieldException branch. It must run after myModel is constructed because the class
	 * comes from myModel.getClass(); if myModel is still null, the NullPointerException falls into
	 * the last catch. Every failure ends the test through fail.
	 */
	private void setValueOfField(String field , Object value) {
		Class ctrlClass = myModel.getClass();
		try {
			Field fieldToSet = ctrlClass.getDeclaredField(field);
			// setAccessible lifts the language access check so a non-public field can be written.
			fieldToSet.setAccessible(true);
			fieldToSet.set(myModel, value);
		} catch (SecurityException e) {
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchFieldException e) {
			fail("Such field does not exist " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalArgumentException e) {
			fail("Argument is Illegal " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Illegal Access Exception " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch(Exception e) {
			fail("Unknown Exception occured " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	/**
	 * Test a normal scenario where:
	 * - the EM is in standalone mode,
	 * - a listener is registered
	 * - during the fetch operation an exception is thrown
	 */
	public void testfetchPWETunnelSettingsFromTRSCatchBlock() {
		// Injected after construction, so whatever listener list the constructor set up is
		// replaced by this one-element list.
		ArrayList list = new ArrayList();
		list.add(myListner);
		// These three builder calls are what the standalone constructor is expected to make; the
		// commissioning tests record getController in place of getTransmissionMainUIControllerRef.
		EasyMock.expect(myBuilder.getPWETunnelSettingsData()).andReturn(myPWETunnelSettingsData);
		EasyMock.expect(myBuilder.getPWESendResponseProcessorInstance()).andReturn(myRequestInterface);
		try {
			EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);
		} catch (EMException e2) {
			fail("Unknown exception occured" + e2.getMessage());
			EMLogger.logError(e2.getStackTrace().toString(), e2);
		}
		// The listener is replayed with no expectations, so any call the constructor made on it
		// would fail the test.
		Object[] obj = {myBuilder,myRequestInterface,myListner};
		EasyMock.replay(obj);
		try {
			myModel = new PWETunnelSettingsModel(ContextType.LAUNCHED_STANDALONE , myBuilder);
		} catch (EMException e1) {
			fail("Unknown exception occured" + e1.getMessage());
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		// reset puts every mock back into record state and discards the construction expectations,
		// so the verify below checks only what the fetch does.
		EasyMock.reset(obj);
		setValueOfField("myListenersList" , list);
		try {
			// In record state this call is only captured and does not throw; andThrow makes the
			// replayed call raise EMException inside fetchPWETunnelSettingsFromTRS.
			myRequestInterface.fetchPWETunnelSettings(myModel);
			EasyMock.expectLastCall().andThrow(new EMException("My Exception"));
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		// The empty string is the exact argument the model must pass to notifyNack on this failure
		// path; any other message would be an unexpected call.
		myListner.notifyNack("");
		EasyMock.expectLastCall();
		EasyMock.replay(obj);

		// Called outside a try, so the test errors if the EMException escapes
		// fetchPWETunnelSettingsFromTRS.
		myModel.fetchPWETunnelSettingsFromTRS();
		EasyMock.verify(obj);
		try {
			// Reads the field back to confirm the failure path left the registered listener at
			// index 0.
			assertEquals( ((ArrayList)ReflectionHelper.getFieldValue("myListenersList", myModel, myModel.getClass())).get(0),myListner);
		} catch (NoSuchFieldException ee) {
			fail("Variable not found in class under test: , " +ee.getMessage());
			EMLogger.logError(ee.getStackTrace().toString(),ee);
		} catch (IllegalAccessException ee) {
			EMLogger.logError(ee.getStackTrace().toString(),ee);
			fail("Illegal access raised calling method , " + ee.getMessage());
		}
	}
	/**
	 * Test a normal scenario where:
	 * - the EM is in standalone mode
	 */
	public void testfetchPWETunnelSettingsFromTRS() {
		ArrayList list = new ArrayList();
		list.add(myListner);
		EasyMock.expect(myBuilder.getPWETunnelSettingsData()).andReturn(myPWETunnelSettingsData);
		EasyMock.expect(myBuilder.getPWESendResponseProcessorInstance()).andReturn(myRequestInterface);
		try {
			EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);
		} catch (EMException e2) {
			fail("Unknown exception occured" + e2.getMessage());
			EMLogger.logError(e2.getStackTrace().toString(), e2);
		}
		// The listener is not replayed and not injected, so this case only checks that the fetch
		// is forwarded with the model itself as the callback argument.
		Object[] obj = {myBuilder,myRequestInterface};
		EasyMock.replay(obj);
		try {
			myModel = new PWETunnelSettingsModel(ContextType.LAUNCHED_STANDALONE , myBuilder);
		} catch (EMException e1) {
			fail("Unknown exception occured" + e1.getMessage());
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		EasyMock.reset(obj);

		try {
			// No exception is configured, making this the success path; the call is expected
			// exactly once.
			myRequestInterface.fetchPWETunnelSettings(myModel);
			EasyMock.expectLastCall();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		EasyMock.replay(obj);
		myModel.fetchPWETunnelSettingsFromTRS();
		EasyMock.verify(obj);
	}
	
	/**
	 * Test a normal scenario where:
	 * - the EM is in launched mode in the commissioning context,
	 * - a listener is registered
	 * - during the fetch operation a exception is thrown
	 */
	public void testfetchPeerStatusfromTRSCatchBlock() {
		ArrayList list = new ArrayList();
		list.add(myListner);
		IPAddress myIP = new IPAddress();
		myIP.setIPAddressString("12.12.12.12");
		EasyMock.expect(myBuilder.getPWETunnelSettingsData()).andReturn(myPWETunnelSettingsData);
		EasyMock.expect(myBuilder.getPWESendResponseProcessorInstance()).andReturn(myRequestInterface);
		try {
			// In commissioning context the constructor is expected to look up the controller by
			// TRANSMISSION_UI_CONTROLLER_ID, not to call getTransmissionMainUIControllerRef.
			EasyMock.expect(myBuilder.getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID)).andReturn(myTransmissionMainCommWizardUIController);
		} catch (EMException e2) {
			fail("Unknown exception occured" + e2.getMessage());
			EMLogger.logError(e2.getStackTrace().toString(), e2);
		}
		// The data mock is replayed here with no expectations, so construction must not read any
		// of its getters.
		Object[] obj = {myBuilder,myRequestInterface,myListner,myPWETunnelSettingsData};
		EasyMock.replay(obj);
		try {
			myModel = new PWETunnelSettingsModel(ContextType.LAUNCHED_IN_COMMISSIONING , myBuilder);
		} catch (EMException e1) {
			fail("Unknown exception occured" + e1.getMessage());
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		EasyMock.reset(obj);
		// Each getter is stubbed with anyTimes, allowing zero or more calls, so verify does not
		// depend on which fields fetchPeerStatusfromTRS reads; one IPAddress object serves as
		// gateway, local, mask and peer address.
		EasyMock.expect(myPWETunnelSettingsData.getGateWayAddress()).andReturn(myIP).anyTimes();
		EasyMock.expect(myPWETunnelSettingsData.getIcmpModeType()).andReturn(IcmpModeType.Automatic).anyTimes();
		EasyMock.expect(myPWETunnelSettingsData.getLocalIPAddress()).andReturn(myIP).anyTimes();
		EasyMock.expect(myPWETunnelSettingsData.getLocalIPAddSubnetMask()).andReturn(myIP).anyTimes();
		EasyMock.expect(myPWETunnelSettingsData.getMyReachabilityStatusTSC()).andReturn(ReachabilityStatusTSC.REACHABLE).anyTimes();
		EasyMock.expect(myPWETunnelSettingsData.getPeerIPAddress()).andReturn(myIP).anyTimes();
		// Any code on this path that reads the VLAN data receives null.
		EasyMock.expect(myPWETunnelSettingsData.getVlanSettingsData()).andReturn(null).anyTimes();
		TypeOfService myTOS = new TypeOfService();
		myTOS.setTypeOfServiceString("000000");
		EasyMock.expect(myPWETunnelSettingsData.getTypeOfService()).andReturn(myTOS).anyTimes();
		myTOS.setTypeOfServiceString("000000");
		EasyMock.expect(myPWETunnelSettingsData.getTunnelIdType()).andReturn(PSNTunnelIdType.TUNNEL_IDENTIFIER).anyTimes();
		setValueOfField("myListenersList", list);
		try {
			// Once one argument uses a matcher EasyMock requires all of them to, so both use isA;
			// the casts only satisfy the parameter types.
			myRequestInterface.fetchPWEPeerStatus( (ControllerInterface)EasyMock.isA(PWETunnelSettingsModel.class) , (PWETunnelSettingsData)EasyMock.isA(PWETunnelSettingsData.class));
			EasyMock.expectLastCall().andThrow(new EMException("My Exception"));
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		// The failed peer-status fetch must reach the listener as exactly one notifyNack with an
		// empty message.
		myListner.notifyNack("");
		EasyMock.expectLastCall();
		EasyMock.replay(obj);
		// Called outside a try, so the thrown EMException must not escape fetchPeerStatusfromTRS.
		myModel.fetchPeerStatusfromTRS();
		EasyMock.verify(obj);
		try {
			assertEquals( ((ArrayList)ReflectionHelper.getFieldValue("myListenersList", myModel, myModel.getClass())).get(0),myListner);
		} catch (NoSuchFieldException ee) {
			fail("Variable not found in class under test: , " +ee.getMessage());
			EMLogger.logError(ee.getStackTrace().toString(),ee);
		} catch (IllegalAccessException ee) {
			fail("Illegal access raised calling method , " + ee.getMessage());
			EMLogger.logError(ee.getStackTrace().toString(),ee);
		}
	}
	
	/**
	 * Test a normal scenario where:
	 * - the EM is in standalone mode,
	 * - during the fetch operation an exception is thrown
	 */
	public void testfetchPeerStatusfromTRS() {
		EasyMock.expect(myBuilder.getPWETunnelSettingsData()).andReturn(myPWETunnelSettingsData);
		EasyMock.expect(myBuilder.getPWESendResponseProcessorInstance()).andReturn(myRequestInterface);
		try {
			EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);
		} catch (EMException e2) {
			fail("Unknown exception occured" + e2.getMessage());
			EMLogger.logError(e2.getStackTrace().toString(), e2);
		}
		// The listener is neither injected nor replayed, so only the forwarding of
		// fetchPWEPeerStatus and the fact that its EMException does not escape are checked.
		Object[] obj = {myBuilder,myRequestInterface,myPWETunnelSettingsData};
		EasyMock.replay(obj);
		try {
			myModel = new PWETunnelSettingsModel(ContextType.LAUNCHED_STANDALONE , myBuilder);
		} catch (EMException e1) {
			fail("Unknown exception occured" + e1.getMessage());
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		EasyMock.reset(obj);
		IPAddress myIP = new IPAddress();
		myIP.setIPAddressString("10.10.10.10");
		EasyMock.expect(myPWETunnelSettingsData.getGateWayAddress()).andReturn(myIP).anyTimes();
		EasyMock.expect(myPWETunnelSettingsData.getIcmpModeType()).andReturn(IcmpModeType.Automatic).anyTimes();
		EasyMock.expect(myPWETunnelSettingsData.getLocalIPAddress()).andReturn(myIP).anyTimes();
		EasyMock.expect(myPWETunnelSettingsData.getLocalIPAddSubnetMask()).andReturn(myIP).anyTimes();
		EasyMock.expect(myPWETunnelSettingsData.getMyReachabilityStatusTSC()).andReturn(ReachabilityStatusTSC.REACHABLE).anyTimes();
		EasyMock.expect(myPWETunnelSettingsData.getPeerIPAddress()).andReturn(myIP).anyTimes();
		EasyMock.expect(myPWETunnelSettingsData.getVlanSettingsData()).andReturn(null).anyTimes();
		TypeOfService myTOS = new TypeOfService();
		myTOS.setTypeOfServiceString("000000");
	    
		EasyMock.expect(myPWETunnelSettingsData.getTypeOfService()).andReturn(myTOS).anyTimes();
		myTOS.setTypeOfServiceString("000000");
		EasyMock.expect(myPWETunnelSettingsData.getTunnelIdType()).andReturn(PSNTunnelIdType.TUNNEL_IDENTIFIER).anyTimes();
		try {
			myRequestInterface.fetchPWEPeerStatus( (ControllerInterface)EasyMock.isA(PWETunnelSettingsModel.class) , (PWETunnelSettingsData)EasyMock.isA(PWETunnelSettingsData.class));
			// The thrown exception reaches the model during fetchPeerStatusfromTRS below; the
			// catch here does not fire while recording.
			EasyMock.expectLastCall().andThrow(new EMException("My Exception"));
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		EasyMock.replay(obj);
		myModel.fetchPeerStatusfromTRS();
		EasyMock.verify(obj);
	}
	
	/**
	 * Test a normal scenario where:
	 * - the EM is in standalone mode,
	 * - a listener is registered
	 * - during the send operation an exception is thrown
	 */
	public void testsendPWETunnelSettingsToTRSCatchBlock() {
		ArrayList list = new ArrayList();
		list.add(myListner);
		EasyMock.expect(myBuilder.getPWETunnelSettingsData()).andReturn(myPWETunnelSettingsData);
		try {
			EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);
		} catch (EMException e2) {
			fail("Unknown exception occured" + e2.getMessage());
			EMLogger.logError(e2.getStackTrace().toString(), e2);
		}
		// The builder calls are recorded in a different order from the other tests; a default mock
		// does not check order, so construction is unaffected.
		EasyMock.expect(myBuilder.getPWESendResponseProcessorInstance()).andReturn(myRequestInterface);
		Object[] obj = {myBuilder,myRequestInterface,myListner};
		EasyMock.replay(obj);
		try {
			myModel = new PWETunnelSettingsModel(ContextType.LAUNCHED_STANDALONE , myBuilder);
		} catch (EMException e1) {
			fail("Unknown exception occured" + e1.getMessage());
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		EasyMock.reset(obj);
		setValueOfField("myListenersList" , list);
		try {
			// Expects the same data object the builder handed out at construction, matched with
			// equals, along with the model as the callback argument.
			myRequestInterface.sendPWETunnelSettings(myModel, myPWETunnelSettingsData);
			EasyMock.expectLastCall().andThrow(new EMException("My Exception"));
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		// A failed send must produce one notifyNack with an empty message on the injected
		// listener.
		myListner.notifyNack("");
		EasyMock.expectLastCall();
		EasyMock.replay(obj);
		// Called outside a try, so the EMException must not escape sendPWETunnelSettingsToTRS.
		myModel.sendPWETunnelSettingsToTRS();
		EasyMock.verify(obj);
		try {
			assertEquals( ((ArrayList)ReflectionHelper.getFieldValue("myListenersList", myModel, myModel.getClass())).get(0),myListner);
		} catch (NoSuchFieldException ee) {
			fail("Variable not found in class under test: , " +ee.getMessage());
			EMLogger.logError(ee.getStackTrace().toString(),ee);
		} catch (IllegalAccessException ee) {
			fail("Illegal access raised calling method , " + ee.getMessage());
			EMLogger.logError(ee.getStackTrace().toString(),ee);
		}
	}

	/**
	 * Test a normal scenario where:
	 * - the EM is in standalone mode
	 */
	public void testsendPWETunnelSettingsToTRS() {
		EasyMock.expect(myBuilder.getPWETunnelSettingsData()).andReturn(myPWETunnelSettingsData);
		EasyMock.expect(myBuilder.getPWESendResponseProcessorInstance()).andReturn(myRequestInterface);
		try {
			EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);
		} catch (EMException e2) {
			fail("Unknown exception occured" + e2.getMessage());
			EMLogger.logError(e2.getStackTrace().toString(), e2);
		}
		// The listener is replayed with no expectations, so any call reaching it on the success
		// path would fail the test.
		Object[] obj = {myBuilder,myRequestInterface,myListner};
		EasyMock.replay(obj);
		try {
			myModel = new PWETunnelSettingsModel(ContextType.LAUNCHED_STANDALONE , myBuilder);
		} catch (EMException e1) {
			fail("Unknown exception occured" + e1.getMessage());
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		EasyMock.reset(obj);
		try {
			// Success path: the send is expected once and returns normally.
			myRequestInterface.sendPWETunnelSettings(myModel, myPWETunnelSettingsData);
			EasyMock.expectLastCall();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		EasyMock.replay(obj);
		myModel.sendPWETunnelSettingsToTRS();
		EasyMock.verify(obj);
	}

	/**
	 * Test a normal scenario where:
	 * - the EM is in standalone mode,
	 * - a listener is registered
	 */
	public void testq1SendOperationComplete()
	{
		ArrayList list = new ArrayList();
		list.add(myListner);
		EasyMock.expect(myBuilder.getPWETunnelSettingsData()).andReturn(myPWETunnelSettingsData);
		EasyMock.expect(myBuilder.getPWESendResponseProcessorInstance()).andReturn(myRequestInterface);
		try {
			EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);
		} catch (EMException e2) {
			fail("Unknown exception occured" + e2.getMessage());
			EMLogger.logError(e2.getStackTrace().toString(), e2);
		}
		// The request interface is left out of obj and never replayed, so calls on it are not
		// checked here.
		Object[] obj = {myBuilder,myListner,myPWETunnelSettingsData};
		EasyMock.replay(obj);
		try {
			myModel = new PWETunnelSettingsModel(ContextType.LAUNCHED_STANDALONE , myBuilder);
		} catch (EMException e1) {
			fail("Unknown exception occured" + e1.getMessage());
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		EasyMock.reset(obj);
		IPAddress myIP = new IPAddress();
		myIP.setIPAddressString("10.10.10.10");
		// Getters are stubbed with anyTimes so the completion callback may read any of them
		// without affecting verify.
		EasyMock.expect(myPWETunnelSettingsData.getGateWayAddress()).andReturn(myIP).anyTimes();
		EasyMock.expect(myPWETunnelSettingsData.getIcmpModeType()).andReturn(IcmpModeType.Automatic).anyTimes();
		EasyMock.expect(myPWETunnelSettingsData.getLocalIPAddress()).andReturn(myIP).anyTimes();
		EasyMock.expect(myPWETunnelSettingsData.getVlanSettingsData()).andReturn(null).anyTimes();
		EasyMock.expect(myPWETunnelSettingsData.getLocalIPAddSubnetMask()).andReturn(myIP).anyTimes();
		EasyMock.expect(myPWETunnelSettingsData.getMyReachabilityStatusTSC()).andReturn(ReachabilityStatusTSC.REACHABLE).anyTimes();
		EasyMock.expect(myPWETunnelSettingsData.getPeerIPAddress()).andReturn(myIP).anyTimes();
		TypeOfService myTOS = new TypeOfService();
		myTOS.setTypeOfServiceString("000000");
	    
		EasyMock.expect(myPWETunnelSettingsData.getTypeOfService()).andReturn(myTOS).anyTimes();
		myTOS.setTypeOfServiceString("000000");
		EasyMock.expect(myPWETunnelSettingsData.getTunnelIdType()).andReturn(PSNTunnelIdType.TUNNEL_IDENTIFIER).anyTimes();
		setValueOfField("myListenersList", list);
		// The completed send must be reported to the injected listener with exactly one notifyAck.
		myListner.notifyAck();
		EasyMock.expectLastCall();
		EasyMock.replay(obj);
		myModel.q1SendOperationComplete();
		EasyMock.verify(obj);
		try {
			assertEquals( ((ArrayList)ReflectionHelper.getFieldValue("myListenersList", myModel, myModel.getClass())).get(0),myListner);
		} catch (NoSuchFieldException ee) {
			fail("Variable not found in class under test: , " +ee.getMessage());
			EMLogger.logError(ee.getStackTrace().toString(),ee);
		} catch (IllegalAccessException ee) {
			fail("Illegal access raised calling method , " + ee.getMessage());
			EMLogger.logError(ee.getStackTrace().toString(),ee);
		}	
	}
	
	/**
	 * Test a normal scenario where:
	 * - the EM is in standalone mode,
	 * - a listener is registered
	 * - during the ne command execution an unknown/known error occurs
	 */
	public void testcommandSendFailed()
	{
		ArrayList list = new ArrayList();
		list.add(myListner);
		EasyMock.expect(myBuilder.getPWETunnelSettingsData()).andReturn(myPWETunnelSettingsData);
		try {
			EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);
		} catch (EMException e2) {
			fail("Unknown exception occured" + e2.getMessage());
			EMLogger.logError(e2.getStackTrace().toString(), e2);
		}
		EasyMock.expect(myBuilder.getPWESendResponseProcessorInstance()).andReturn(myRequestInterface);
		Object[] obj = {myBuilder,myListner};
		EasyMock.replay(obj);
		try {
			myModel = new PWETunnelSettingsModel(ContextType.LAUNCHED_STANDALONE , myBuilder);
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			fail("Unknown exception occured" + e1.getMessage());
		}
		EasyMock.reset(obj);
		setValueOfField("myListenersList", list);
		// The failure text given to commandSendFailed must reach the listener unchanged as the
		// notifyNack argument.
		myListner.notifyNack("Command");
		EasyMock.expectLastCall();
		EasyMock.replay(obj);
		// Created after replay and never replayed itself, so calls the model makes on this
		// operation mock are not checked.
		Q1Operation q1operation =  (Q1Operation)EasyMock.createMock(Q1Operation.class);
		myModel.commandSendFailed(q1operation , "Command");
		EasyMock.verify(obj);
		try {
			assertEquals( ((ArrayList)ReflectionHelper.getFieldValue("myListenersList", myModel, myModel.getClass())).get(0),myListner);
		} catch (NoSuchFieldException ee) {
			fail("Variable not found in class under test: , " +ee.getMessage());
			EMLogger.logError(ee.getStackTrace().toString(),ee);
		} catch (IllegalAccessException ee) {
			fail("Illegal access raised calling method , " + ee.getMessage());
			EMLogger.logError(ee.getStackTrace().toString(),ee);
		}	
	}

	/**
	 * Test a normal scenario where:
	 * - the EM is in launched mode in the commissioning context
	 */	
	public void testupdateSCFDataModel(){
		EasyMock.expect(myBuilder.getPWETunnelSettingsData()).andReturn(myPWETunnelSettingsData);
		EasyMock.expect(myBuilder.getPWESendResponseProcessorInstance()).andReturn(myRequestInterface);
		try {
			EasyMock.expect(myBuilder.getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID)).andReturn(myTransmissionMainCommWizardUIController);
		} catch (EMException e2) {
			fail("Unknown exception occured" + e2.getMessage());
			EMLogger.logError(e2.getStackTrace().toString(), e2);
		}
		// The communicator is replayed empty, so construction must not touch it.
		Object[] obj = {myBuilder , mySCFCommunicator};
		EasyMock.replay(obj);
		try {
			myModel = new PWETunnelSettingsModel(ContextType.LAUNCHED_IN_COMMISSIONING , myBuilder);
		} catch (EMException e1) {
			fail("Unknown exception occured" + e1.getMessage());
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		EasyMock.reset(obj);
		try {
			// A new communicator is expected to be built from the controller obtained during
			// construction, then given the builder's data object to write.
			EasyMock.expect(myBuilder.makeNewSCFCommunicator(myTransmissionMainCommWizardUIController)).andReturn(mySCFCommunicator);
			mySCFCommunicator.writePWETunnelSettingstoSCFDataModel(myPWETunnelSettingsData);
			EasyMock.expectLastCall();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		EasyMock.replay(obj);
		// Success path: exactly one communicator is made and one write occurs.
		myModel.updateSCFDataModel();
		EasyMock.verify(obj);
	}

	/**
	 * Test a normal scenario where:
	 * - the EM is in launched mode in the commissioning context,
	 * - during the write operation into the SCF data model an exception is thrown
	 */	
	public void testupdateSCFDataModelCatch(){
		EasyMock.expect(myBuilder.getPWETunnelSettingsData()).andReturn(myPWETunnelSettingsData);
		EasyMock.expect(myBuilder.getPWESendResponseProcessorInstance()).andReturn(myRequestInterface);
		try {
			EasyMock.expect(myBuilder.getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID)).andReturn(myTransmissionMainCommWizardUIController);
		} catch (EMException e2) {
			fail("Unknown exception occured" + e2.getMessage());
			EMLogger.logError(e2.getStackTrace().toString(), e2);
		}
		Object[] obj = {myBuilder , mySCFCommunicator};
		EasyMock.replay(obj);
		try {
			myModel = new PWETunnelSettingsModel(ContextType.LAUNCHED_IN_COMMISSIONING , myBuilder);
		} catch (EMException e1) {
			fail("Unknown exception occured" + e1.getMessage());
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		EasyMock.reset(obj);
		try {
			EasyMock.expect(myBuilder.makeNewSCFCommunicator(myTransmissionMainCommWizardUIController)).andReturn(mySCFCommunicator);
			mySCFCommunicator.writePWETunnelSettingstoSCFDataModel(myPWETunnelSettingsData);
			// The write throws, and the test passes only if updateSCFDataModel does not let the
			// EMException escape.
			EasyMock.expectLastCall().andThrow(new EMException("My Exception"));
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		EasyMock.replay(obj);
		myModel.updateSCFDataModel();
		EasyMock.verify(obj);
	}

	/**
	 * Test a normal scenario where:
	 * - the EM is in standalone state,
	 * - the method is invoked with a true value
	 */
	public void teststopQ1Operation() {
		EasyMock.expect(myBuilder.getPWETunnelSettingsData()).andReturn(myPWETunnelSettingsData);
		EasyMock.expect(myBuilder.getPWESendResponseProcessorInstance()).andReturn(myRequestInterface);
		try {
			EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);
		} catch (EMException e2) {
			fail("Unknown exception occured" + e2.getMessage());
			EMLogger.logError(e2.getStackTrace().toString(), e2);
		}
		Object[] obj = {myBuilder,myRequestInterface};
		EasyMock.replay(obj);
		try {
			myModel = new PWETunnelSettingsModel(ContextType.LAUNCHED_STANDALONE , myBuilder);
		} catch (EMException e1) {
			fail("Unknown exception occured" + e1.getMessage());
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		EasyMock.reset(obj);
		// The request interface must be told to stop, with the model as argument, when the flag is
		// true.
		myRequestInterface.stopQ1Operation(myModel);
		EasyMock.expectLastCall();
		EasyMock.replay(obj);
		myModel.stopQ1Operation(true);
		EasyMock.verify(obj);	
	}

	/**
	 * Test a normal scenario where:
	 * - the EM is in standalone state,
	 * - the method is invoked with a false value
	 */	
	public void teststopQ1OperationIfConditionFails() {
		EasyMock.expect(myBuilder.getPWETunnelSettingsData()).andReturn(myPWETunnelSettingsData);
		EasyMock.expect(myBuilder.getPWESendResponseProcessorInstance()).andReturn(myRequestInterface);
		try {
			EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);
		} catch (EMException e2) {
			fail("Unknown exception occured" + e2.getMessage());
			EMLogger.logError(e2.getStackTrace().toString(), e2);
		}
		// A second getTransmissionMainUIControllerRef expectation is recorded, but the reset below
		// discards it without a verify, so construction need only consume one.
		try {
			EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);
		} catch (EMException e2) {
			fail("Unknown exception occured" + e2.getMessage());
			EMLogger.logError(e2.getStackTrace().toString(), e2);
		}
		Object[] obj = {myBuilder,myRequestInterface};
		EasyMock.replay(obj);
		try {
			myModel = new PWETunnelSettingsModel(ContextType.LAUNCHED_STANDALONE , myBuilder);
		} catch (EMException e1) {
			fail("Unknown exception occured" + e1.getMessage());
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		EasyMock.reset(obj);
		// The same stop call is expected here with false as with true, so this test requires
		// forwarding to the request interface regardless of the flag.
		myRequestInterface.stopQ1Operation(myModel);
		EasyMock.expectLastCall();
		EasyMock.replay(obj);
		myModel.stopQ1Operation(false);
		EasyMock.verify(obj);	
	}
	
	/**
	 * Test a normal scenario where:
	 * - the EM is in standalone state,
	 * - the simple callback and lifecycle methods are invoked
	 */
	public void testHandlingComplexityOneMethods() {
		EasyMock.expect(myBuilder.getPWETunnelSettingsData()).andReturn(myPWETunnelSettingsData);
		EasyMock.expect(myBuilder.getPWESendResponseProcessorInstance()).andReturn(myRequestInterface);
		try {
			EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);
		} catch (EMException e2) {
			fail("Unknown exception occured" + e2.getMessage());
			EMLogger.logError(e2.getStackTrace().toString(), e2);
		}
	     // All three mocks stay replayed and are verified only after the whole sequence, so any
	     // unexpected call on them from these lifecycle methods fails the test.
	     Object[] obj = {myBuilder,myRequestInterface,myPWETunnelSettingsData};
	     EasyMock.replay(obj);
	     try {
	    	 myModel = new PWETunnelSettingsModel(ContextType.LAUNCHED_STANDALONE , myBuilder);
	     } catch (EMException e1) {
	    	 fail("Unknown exception occured" + e1.getMessage());
	    	 EMLogger.logError(e1.getStackTrace().toString(), e1);
	     }
	     EasyMock.reset(obj);
	     IPAddress myIP = new IPAddress();
	     myIP.setIPAddressString("10.10.10.10");
	     EasyMock.expect(myPWETunnelSettingsData.getGateWayAddress()).andReturn(myIP).anyTimes();
	     EasyMock.expect(myPWETunnelSettingsData.getIcmpModeType()).andReturn(IcmpModeType.Automatic).anyTimes();
	     EasyMock.expect(myPWETunnelSettingsData.getLocalIPAddress()).andReturn(myIP).anyTimes();
	     EasyMock.expect(myPWETunnelSettingsData.getLocalIPAddSubnetMask()).andReturn(myIP).anyTimes();
	     EasyMock.expect(myPWETunnelSettingsData.getMyReachabilityStatusTSC()).andReturn(ReachabilityStatusTSC.REACHABLE).anyTimes();
	     EasyMock.expect(myPWETunnelSettingsData.getPeerIPAddress()).andReturn(myIP).anyTimes();
	     TypeOfService myTOS = new TypeOfService();
	     myTOS.setTypeOfServiceString("000000");
	     EasyMock.expect(myPWETunnelSettingsData.getTypeOfService()).andReturn(myTOS).anyTimes();
	     // A real VlanSettingsData with an empty VLAN id replaces the null returned in the other
	     // tests.
	     VlanSettingsData myVlanData = new VlanSettingsData();
	     myVlanData.setVLANId("");
	     EasyMock.expect(myPWETunnelSettingsData.getVlanSettingsData()).andReturn(myVlanData).anyTimes();
	     myTOS.setTypeOfServiceString("000000");
	     EasyMock.expect(myPWETunnelSettingsData.getTunnelIdType()).andReturn(PSNTunnelIdType.TUNNEL_IDENTIFIER).anyTimes();
	     // The only counted expectation: setMyReachabilityStatusTSC with REACHABLE must occur
	     // exactly once in total across all the calls below.
	     myPWETunnelSettingsData.setMyReachabilityStatusTSC(ReachabilityStatusTSC.REACHABLE);
	     EasyMock.expectLastCall();
	     EasyMock.replay(obj);
	     // Both completion callbacks receive the same data mock.
	     myModel.q1FetchOperationComplete(myPWETunnelSettingsData);
	     myModel.q1FetchReachabilityStatusOperationComplete(myPWETunnelSettingsData);
	     myModel.suspendController();
	     myModel.showF1Help();
	     myModel.setState(EMState.OFFLINE);
	     // null arguments exercise launchUI and isStateAllowed without a real UI or state inputs;
	     // their results are not checked.
	     myModel.launchUI(null);
	     myModel.isStateAllowed(null, null);
	     myModel.isBlockingAllowed();
	     try {
			// An EMException from init is only logged, so it does not fail the test.
			myModel.init(EMState.OFFLINE, null);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	    assertEquals(myModel.getControllerID(), ControllerId.PWE_TUNNEL_SETTING_MODEL_ID);
	    // disposeController runs before verify, so it too must make no unexpected call on the
	    // replayed mocks.
	    myModel.disposeController();
	    EasyMock.verify(obj);
	}
}
