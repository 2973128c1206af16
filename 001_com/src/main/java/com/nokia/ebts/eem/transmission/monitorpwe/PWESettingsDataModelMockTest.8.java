package com.nokia.ebts.eem.transmission.monitorpwe;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfutil.PSNTunnelIdType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.TDMFramesPerPWPacketType;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.EthernetMonitoringChangeInterface;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PWESettingsSendRequestInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringImmutableDataInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.util.EthernetMonitoringSettingsQ1OperationType;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import org.easymock.classextension.EasyMock;

/**
 * Tests PWESettingsDataModel against EasyMock mocks. The model is built through its builder-taking
 * constructor, and private fields are then overwritten by reflection to steer each case.
 */
public class PWESettingsDataModelMockTest extends EMTest 
{
	private PWESettingsDataModel testDataModel = null;
	private PWESettingsDataModel.PWESettingsDataModelBuilder builder = null;
	private TRSSendResponseProcessor trsSendResponseProcessor = null;
	private PWESettingsSendRequestInterface pweSettingsSendResponseProcessor = null;
	private TransmissionMainUIController trsMainController = null;
	private PWESettingsSCFCommunicator scfCommunicator = null;
	private HashMap <PWIDType, PseudoWireSettingsData> pseudoWireMap = null;
	private TransmissionMainCommWizardUIController myCommCtrl;
	private EthernetPortServiceHandlerImmutableInterface ethernetPortImmutableInterface = null;
	private EthernetMonitoringImmutableDataInterface ethernetMonitoringImmutableInterface = null;
	private EthernetMonitoringChangeInterface ethernetMonitoringChangeInterface = null;

	public void testCommandSendFailedForPWESettingsForEMException() 
	{
		PWESettingsDataModelChangeNotificationInterface instance1 = (PWESettingsDataModelChangeNotificationInterface) EasyMock.createMock(PWESettingsDataModelChangeNotificationInterface.class);
		PWESettingsDataModelChangeNotificationInterface instance2 = (PWESettingsDataModelChangeNotificationInterface) EasyMock.createMock(PWESettingsDataModelChangeNotificationInterface.class);		
		ArrayList <PWESettingsDataModelChangeNotificationInterface> list = new ArrayList<PWESettingsDataModelChangeNotificationInterface>();
		list.add(instance1);
		list.add(instance2);
		try
		{	
			setCommonExpectations();
			instance1.notifyNackForPWESettingsSendOperation("Error Message");
			EasyMock.expectLastCall();
			instance2.notifyNackForPWESettingsSendOperation("Error Message");
			EasyMock.expectLastCall();
		}
		catch (EMException e)
		{
			fail("test case fails");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// Every mock with recorded expectations must appear in this array. A mock left out stays
		// in record state, and its expected calls go unchecked by verify.
		Object obj[] = {builder , scfCommunicator, trsSendResponseProcessor, trsMainController, instance1, instance2 };			
		EasyMock.replay(obj);
		initialisePWESettingsDataModel();
		// The failure path is exercised with the model in the LOCALLY_ONLINE state.
		setFieldValue("emState", EMState.LOCALLY_ONLINE);
		// Replacing the listener list after construction makes both mocks receive the nack. Each
		// expects the exact message passed to commandSendFailedForPWESettings.
		setFieldValue("myListenersList", list);
		testDataModel.commandSendFailedForPWESettings("Error Message");
		EasyMock.verify(obj);
		// The test passes only if this error text was not logged, meaning the warning popup step
		// raised no error.
		boolean hasMessage = VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.monitorpwe.PWESettingsDataModel.commandSendFailedForPWESettings"+ " error in showing warning popup");
		assertFalse("Error message not logged",hasMessage);
	}

	public void teststopQ1OperationForUserStopTrue() 
	{
		try
		{	
			setCommonExpectations();
		    // isA accepts any PWESettingsDataModel instance, so the test does not depend on which
		    // model object passes itself.
		    pweSettingsSendResponseProcessor.stopQ1Operation((ControllerInterface)EasyMock.isA(PWESettingsDataModel.class));
			EasyMock.expectLastCall();
		}
		catch (EMException e)
		{
			fail("test case fails");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Object obj[] = { builder ,scfCommunicator, trsSendResponseProcessor, trsMainController, pweSettingsSendResponseProcessor};			
		EasyMock.replay(obj);
		initialisePWESettingsDataModel();
		// Injecting the mock directly ensures stopQ1Operation reaches it whatever the constructor
		// stored in this field.
		setFieldValue("pweSettingsSendResponseProcessor", pweSettingsSendResponseProcessor);
		testDataModel.stopQ1Operation();
		EasyMock.verify(obj);

	}

	public void testStopQ1OperationForUserStopFalse() 
	{
		try
		{	
			setCommonExpectations();
		}
		catch (EMException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("test case fails");
		}
		// This expectation is recorded outside the try block, still before replay.
		// trsMainController is not replayed or verified in this case.
		pweSettingsSendResponseProcessor.stopQ1Operation((ControllerInterface)EasyMock.isA(PWESettingsDataModel.class));
		EasyMock.expectLastCall();
		
		Object obj[] = { builder, trsSendResponseProcessor, pweSettingsSendResponseProcessor, scfCommunicator };			
		EasyMock.replay(obj);
		initialisePWESettingsDataModel();
		setFieldValue("pweSettingsSendResponseProcessor", pweSettingsSendResponseProcessor);
		testDataModel.stopQ1Operation();
		EasyMock.verify(obj);

	}

	public void teststopQ1OperationForEMException() 
	{
		try
		{	
			setCommonExpectations();
			pweSettingsSendResponseProcessor.stopQ1Operation((ControllerInterface)EasyMock.isA(PWESettingsDataModel.class));
			EasyMock.expectLastCall();
		}
		catch (EMException e)
		{
			fail("test case fails");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}					
		Object obj[] = {builder, scfCommunicator, trsSendResponseProcessor, trsMainController, pweSettingsSendResponseProcessor};			
		EasyMock.replay(obj);
		initialisePWESettingsDataModel();
		setFieldValue("pweSettingsSendResponseProcessor", pweSettingsSendResponseProcessor);
		testDataModel.stopQ1Operation();
		EasyMock.verify(obj);
		boolean hasMessage = VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.monitorpwe.PWESettingsDataModel.stopQ1Operation"+ " error in showing warning popup");
		assertFalse("Exception not thrown by stopQ1Operation()",hasMessage);
	}

	public void testNotifyNackForPWESettingsSendOperation() {

		PWESettingsDataModelChangeNotificationInterface instance1 = (PWESettingsDataModelChangeNotificationInterface) EasyMock.createMock(PWESettingsDataModelChangeNotificationInterface.class);
		PWESettingsDataModelChangeNotificationInterface instance2 = (PWESettingsDataModelChangeNotificationInterface) EasyMock.createMock(PWESettingsDataModelChangeNotificationInterface.class);		
		ArrayList <PWESettingsDataModelChangeNotificationInterface> list = new ArrayList<PWESettingsDataModelChangeNotificationInterface>();
		list.add(instance1);
		list.add(instance2);
		try
		{
			setCommonExpectations();
			instance1.notifyNackForPWESettingsSendOperation("Hello");
			EasyMock.expectLastCall();
			instance2.notifyNackForPWESettingsSendOperation("Hello");
			EasyMock.expectLastCall();		
		}
		catch (EMException e)
		{
			fail("test case fails");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		Object obj[] = {instance1, instance2, builder, scfCommunicator,trsSendResponseProcessor };
		EasyMock.replay(obj);
		initialisePWESettingsDataModel();
		setFieldValue("myListenersList", list);
		setFieldValue("pweSettingsSendResponseProcessor", pweSettingsSendResponseProcessor);

		// The method is found by name and parameter types. Renaming it or changing its signature
		// makes this test fail with "No such method".
		Method m = null;
		try 
		{	
			m = ReflectionHelper.getMethod("notifyNackForPWESettingsSendOperation", 
					new Class[]{String.class},testDataModel.getClass());
		}
		catch (NoSuchMethodException e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("No such method");
		}

		try 
		{
			ReflectionHelper.invokeMethod(m, new Object[] {"Hello"}, testDataModel); 

		} 
		catch (Exception e1) 
		{
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			fail("The test case fails");
		}

		EasyMock.verify(obj);
	}

	public void testNotifyAckForPWESettingsSendOperation() {


		PWESettingsDataModelChangeNotificationInterface instance1 = (PWESettingsDataModelChangeNotificationInterface) EasyMock.createMock(PWESettingsDataModelChangeNotificationInterface.class);
		PWESettingsDataModelChangeNotificationInterface instance2 = (PWESettingsDataModelChangeNotificationInterface) EasyMock.createMock(PWESettingsDataModelChangeNotificationInterface.class);		
		ArrayList <PWESettingsDataModelChangeNotificationInterface> list = new ArrayList<PWESettingsDataModelChangeNotificationInterface>();
		list.add(instance1);
		list.add(instance2);
		try
		{
			setCommonExpectations();
			instance1.notifyAckForPWESettingsSendOperation();
			EasyMock.expectLastCall();
			instance2.notifyAckForPWESettingsSendOperation();
			EasyMock.expectLastCall();	
		}
		catch (EMException e)
		{
			fail("test case fails");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		Object obj[] = {instance1, instance2, builder, scfCommunicator, trsSendResponseProcessor };
		EasyMock.replay(obj);
		initialisePWESettingsDataModel();
		setFieldValue("myListenersList", list);
		setFieldValue("pweSettingsSendResponseProcessor", pweSettingsSendResponseProcessor);

		Method m = null;
		try 
		{	
			// An empty parameter array selects the no-argument form.
			m = ReflectionHelper.getMethod("notifyAckForPWESettingsSendOperation", 
					new Class[]{},testDataModel.getClass());
		}
		catch (NoSuchMethodException e) 
		{
			fail("No such method");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		try 
		{
			ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel); 

		} 
		catch (Exception e1) 
		{
			fail("The test case fails");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}

		EasyMock.verify(obj);
	}	

	/**
	 * Records the calls the model's constructor makes on the builder and on the TRS response
	 * processor. It must run before replay, because once replayed a mock answers calls instead of
	 * recording them. Each expectation defaults to exactly one call, so verify fails if the
	 * constructor drops or repeats one.
	 */
	private void setCommonExpectations() throws EMException
	{

		try 
		{
			EasyMock.expect(builder.getEthernetMonitoringDataIMMutaDataInterface()).andReturn(ethernetMonitoringImmutableInterface);
			EasyMock.expect(builder.getEthernetPortServiceHandlerImmutableInterface()).andReturn(ethernetPortImmutableInterface);
			EasyMock.expect(builder.getTRSResponseProcessorRef()).andReturn(trsSendResponseProcessor);
			EasyMock.expect(trsSendResponseProcessor.getPWESettingsSendResponseProcessor()).andReturn(pweSettingsSendResponseProcessor);
			// The same myCommCtrl instance returned here is the argument expected by
			// makeNewSCFCommunicator. A different argument would not match that expectation.
			EasyMock.expect(builder.getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID)).andReturn(myCommCtrl);
			EasyMock.expect(builder.makeNewSCFCommunicator(myCommCtrl)).andReturn(scfCommunicator);
		}
		catch (EMException e)
		{
			fail("test case fails");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}


	public void testRegister() 
	{
		PWESettingsDataModelChangeNotificationInterface instance1 = (PWESettingsDataModelChangeNotificationInterface) EasyMock.createMock(PWESettingsDataModelChangeNotificationInterface.class);
		try
		{	
			setCommonExpectations();
		}
		catch (EMException e)
		{
			fail("test case fails");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}	
		Object obj[] = { builder, scfCommunicator, trsSendResponseProcessor };
		EasyMock.replay(obj);
		initialisePWESettingsDataModel();
		testDataModel.register(instance1);
		EasyMock.verify(obj);
		try 
		{
			@SuppressWarnings("unchecked")
			ArrayList <PWESettingsDataModelChangeNotificationInterface> list =(ArrayList <PWESettingsDataModelChangeNotificationInterface>)ReflectionHelper.getFieldValue("myListenersList",testDataModel, testDataModel.getClass());
			// Index 0 holds the new listener only if the list was empty after construction and
			// register appends to it.
			assertEquals("unexpected listener instance", instance1, list.get(0));
		} 
		catch (NoSuchFieldException e) 
		{
			fail("NoSuchFieldException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} 
		catch (IllegalAccessException e1) 
		{
			fail("IllegalAccessException");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
	}	

	public void testQ1SendOperationCompleteForPWESettings() 
	{	
		try
		{
			setCommonExpectations();
			EasyMock.expect(builder.getEthernetMonitoringChangeInterface()).andReturn(ethernetMonitoringChangeInterface);
			// Completing the PWE settings send is expected to trigger exactly one Ethernet
			// monitoring send with the argument false. NONE is what the mock returns for that
			// call.
			EasyMock.expect(ethernetMonitoringChangeInterface.sendEthernetMonitoringSettingsToTRS((boolean)false)).andReturn(EthernetMonitoringSettingsQ1OperationType.NONE);
			EasyMock.expectLastCall();
		}
		catch (EMException e)
		{
			fail("test case fails");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}	
		
		Object obj[] = { builder, scfCommunicator, trsSendResponseProcessor, trsMainController , ethernetMonitoringChangeInterface};
		EasyMock.replay(obj);
		initialisePWESettingsDataModel();
		setFieldValue("pweSettingsSendResponseProcessor", pweSettingsSendResponseProcessor);
		testDataModel.q1SendOperationCompleteForPWESettings();
		EasyMock.verify(obj);
	}	

	public void testGetPseudoWireSettingsFor_Data_For_PWID_Present()
	{
		try
		{
			setCommonExpectations();
		}
		catch (EMException e)
		{
			fail("test case fails");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}	
		Object obj[] = { builder, scfCommunicator, trsSendResponseProcessor};
		EasyMock.replay(obj);
		initialisePWESettingsDataModel();
		setFieldValue("pweSettingsSendResponseProcessor", pweSettingsSendResponseProcessor);
		// The assertions below must match the entry that pseudoWireMap holds for PSEUDO_WIRE_1.
		setFieldValue("pseudoWireSettingsMap", pseudoWireMap);
		PseudoWireSettingsData settings = testDataModel.getPseudoWireSettings(PWIDType.PSEUDO_WIRE_1);
		assertEquals(PWIDType.PSEUDO_WIRE_1, settings.getPwId());
		assertEquals(TDMFramesPerPWPacketType.FOUR, settings.getFramesPerPWPacket());
		assertEquals(5555, settings.getLocalUDPPort());
		assertEquals(80000, settings.getMyJitterbufferSize());
		assertEquals(5555, settings.getPeerUDPPort());
		assertEquals(PSNTunnelIdType.TUNNEL_IDENTIFIER, settings.getPsnTunnelId());
		// The payload map is compared as a 32-character string, so its length and character order
		// both matter.
		assertEquals("11110000000000000000000000000000", settings.getPwPackePayloadMap());
	}
	
	public void testGetPseudoWireSettingsFor_Data_For_PWID_Not_Present()
	{
		try
		{
			setCommonExpectations();
		}
		catch (EMException e)
		{
			fail("test case fails");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}	
		Object obj[] = { builder, scfCommunicator, trsSendResponseProcessor};
		EasyMock.replay(obj);
		initialisePWESettingsDataModel();
		// A null value under PSEUDO_WIRE_2 checks that getPseudoWireSettings returns a default
		// object rather than null. The defaults are: not in use, EIGHT frames per packet, both UDP
		// ports 0, jitter buffer 8000, no tunnel id, and a payload map of 32 zeros.
		pseudoWireMap.put(PWIDType.PSEUDO_WIRE_2, null);
		setFieldValue("pweSettingsSendResponseProcessor", pweSettingsSendResponseProcessor);
		setFieldValue("pseudoWireSettingsMap", pseudoWireMap);
		PseudoWireSettingsData settings = testDataModel.getPseudoWireSettings(PWIDType.PSEUDO_WIRE_2);
		assertEquals(PWIDType.PSEUDO_WIRE_2, settings.getPwId());
		assertEquals(PWInUseType.PW_INUSE_NO, settings.getUsage());
		assertEquals(TDMFramesPerPWPacketType.EIGHT, settings.getFramesPerPWPacket());
		assertEquals(0, settings.getLocalUDPPort());
		assertEquals(8000, settings.getMyJitterbufferSize());
		assertEquals(0, settings.getPeerUDPPort());
		assertEquals(null, settings.getPsnTunnelId());
		assertEquals("00000000000000000000000000000000", settings.getPwPackePayloadMap());
	}

	/**
	 * Must be called after replay, since the constructor calls the builder and needs the recorded
	 * answers. The constructor is looked up by reflection. Any failure is only logged and leaves
	 * testDataModel unchanged, so the following steps work on whatever it held before.
	 */
	private void initialisePWESettingsDataModel()
    {
        try 
        {
			Constructor cnstr = ReflectionHelper.getConstructor(new Class[]{PWESettingsDataModel.PWESettingsDataModelBuilder.class},PWESettingsDataModel.class);
	        try 
	        {
				testDataModel  = (PWESettingsDataModel) cnstr.newInstance((builder));
			} catch (IllegalArgumentException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (InstantiationException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (IllegalAccessException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (InvocationTargetException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
    }
	
	/**
	 * getDeclaredField sees only fields declared directly in the runtime class of testDataModel,
	 * not inherited ones. setAccessible allows writing private fields, and any failure fails the
	 * test.
	 */
	private void setFieldValue(String field, Object value)
	{
		Class ruleClass = testDataModel.getClass();
        try 
        {
			Field fieldToSet = ruleClass.getDeclaredField(field);
			fieldToSet.setAccessible(true);		
			fieldToSet.set(testDataModel, value);			
		} 
        catch (SecurityException e) 
        {
			fail("Security Exception thrown "+ e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} 
        catch (NoSuchFieldException e) 
        {
			fail("Such field does not exist " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalArgumentException e) 
		{
			fail("Argument is Illegal "+ e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e) 
		{
			fail("Illegal Access Exception "+ e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
        catch (Exception e) 
		{
			fail("Unknown Exception occured "+ e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}   
	}

	
}
