/*
 * Exercises EthernetMonitoringModelLogic by swapping the collaborators it obtains for inner stubs
 * and then checking which stub methods were reached. setUp builds the model around
 * EthernetMonitoringModelLogicBuilderStub. As a result, the SCF communicator, data objects, port
 * handler, validator, response processors and error dialog all come from the stubs below. Tests
 * also plant listeners, mediators and processors into private fields with setValueOfField. The
 * outer boolean fields are shared state: switch fields decide whether a stub succeeds or throws
 * EMException, and Flag fields record that a stub ran. Each test sets its switches, calls a public
 * method or a private one through ReflectionHelper, then asserts on the flags.
 */
package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfassociations.PhysicalIFSettingsAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringcontroller.EthernetMonitoringController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.EthernetMonitoringConfigData;
import com.nokia.ebts.eem.transmission.transmissionprocessor.EthernetMonitoringFetchRequestInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.EthernetMonitoringQ1FetchedDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.EthernetMonitoringSendFetchResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.EthernetMonitoringSendRequestInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringData;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringImmutableDataInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringMutableDataInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPort;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandler;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.FastEthernetPort;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.GigabitPort;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.InternalPort;
import com.nokia.ebts.eem.transmission.util.ContextType;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.apache.logging.log4j.Level;

public class EthernetMonitoringModelLogicTest extends EMTest {
	
	/**
	 * Rebuilt in every setUp around the builder stub, so every builder method overridden below
	 * answers this model with a stub instead of a real collaborator.
	 */
	private EthernetMonitoringModelLogic classUnderTest = null;
	/**
	 * Inner builder whose enclosing instance is a separate EthernetMonitoringModelLogic, created
	 * only for it in setUp. It is not classUnderTest itself.
	 */
	private EthernetMonitoringModelLogicBuilderStub myBuilderStub = null;
	/**
	 * Overwritten by each makeNewSCFCommunicator call, so it holds the communicator stub that was
	 * built last.
	 */
	private EthernetMonitoringSCFCommunicatorStub ethernetMonitoringSCFCommunicatorStub = null;
	/**
	 * Record flags like this one start false and are only ever set to true by the stubs. Neither
	 * setUp nor tearDown resets them, so assertions rely on the values each test instance started
	 * with.
	 */
	private boolean createSCFCommunicatorFlag = false;
	/**
	 * Returned as-is by the builder stub's getImmutableEthernetMonitoringData, so it is the data
	 * the model reads and validates. Send tests swap in a real EthernetMonitoringData before
	 * calling the model; that data has monitoring disabled and a GigabitPort egress destination.
	 */
	private EthernetMonitoringImmutableDataInterface monitoringDataToValidate = new EthernetMonitoringDataStub();
	private boolean getImmutableEthernetMonitoringDataFlag = false;
	/**
	 * Tests create a TransmissionMainUIController with a null argument and place it in the model's
	 * myTrsMainController. makeNewSCFCommunicator then passes whatever controller it receives into
	 * the communicator stub's constructor.
	 */
	private TransmissionBaseController trsMainController = null;
	/**
	 * Set through EthernetMonitoringModelLogicTest.this by EthernetMonitoringControllerStub. All
	 * listener stubs share these fields, so a true value shows that at least one listener was
	 * notified, not how many.
	 */
	private boolean notifySendStartedFlag = false;
	private boolean notifyAllFetchStartedFlag = false;
	private boolean notifyModelStateChangeForSendCompleteFlag = false;
	private boolean notifyModelStateChangeForFetchCompleteFlag = false;
	private boolean notifyModelStateChangeFlag = false;
	/**
	 * Paired fields: the one without the Flag suffix is the switch read by the communicator stub,
	 * and the Flag field records a successful call. When the switch is true the stub records; when
	 * false it throws EMException. The next two pairs follow the same pattern.
	 */
	private boolean updateMonitoringDataFromSCFDataFlag = false;
	private boolean updateMonitoringDataFromSCFData = false;
	private boolean updateSCFDataModelFromSharedData = false;
	private boolean updateSCFDataModelFromSharedDataFlag = false;
	private boolean updateSCFDataFromFetchedData = false;
	private boolean updateSCFDataFromFetchedDataFlag = false;
	/**
	 * Set by the builder stub each time the model asks for mutable monitoring data or for the port
	 * service handler. Both stay true once set.
	 */
	private boolean getMutableEthernetMonitoringDataFlag = false;
	private boolean getImmutableEthernetPortServiceHandlerFlag = false;
	/**
	 * Set by EthernetMonitoringDataStub's setters and adders, which record the call and keep no
	 * port.
	 */
	private boolean setEgressDestinationPortFlag = false;
	/**
	 * Switch for EthernetPortServiceHandlerStub.getPort. When true, every lookup throws
	 * EMException. When false, Port_PWE resolves to a new InternalPort and any other id to null.
	 */
	private boolean getPortFlag = false;
	private boolean setIngressDestinationPortFlag = false;
	private boolean addEgressSourceToListFlag = false;
	private boolean addIngressSourceToListFlag = false;
	/**
	 * Recorded by the response processor stub when a fetch command succeeds.
	 */
	private boolean fetchEthernetMonitoringSettingsFlag = false;
	/**
	 * Switches read at call time by the controller, response processor and builder stubs. True
	 * records the call in the matching Flag field; false throws EMException instead.
	 */
	private boolean isNotifyFetchStarted = false;
	private boolean isFetchEthernetMonitoringSettings = false;
	private boolean showErrorDialogFlag = false;
	private boolean isShowErrorDialog = false;
	private boolean isNotifySendStarted = false;
	private boolean sendEthernetMonitoringSettingsFlag = false;
	private boolean isSendEthernetMonitoringSettings = false;
	/**
	 * Set unconditionally by the response processor stub's stopQ1Operation.
	 */
	private boolean stopQ1OperationFlag = false;
	/**
	 * Chooses the configuration EthernetMonitoringQ1FetchedDataModelStub reports. When true it is
	 * an FE1 source with FE2 egress and SFP ingress destinations. When false it is a PWE source
	 * with NONE egress and PWE ingress destinations.
	 */
	private boolean isValidConfigData = false;
	private boolean setMonitoringEnabledFlag = false;
	/**
	 * When true, the getters of EthernetMonitoringDataStub return null instead of a fresh
	 * GigabitPort or an empty HashSet.
	 */
	private boolean returnNullFlag = false;

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// The builder is an inner class of EthernetMonitoringModelLogic, so the stub needs an
		// enclosing model instance. A fresh one is passed here because classUnderTest does not
		// exist yet.
		myBuilderStub = new EthernetMonitoringModelLogicBuilderStub(new EthernetMonitoringModelLogic());
		// Constructing through the builder stub routes the model's builder calls into this test's
		// stubs.
		classUnderTest = new EthernetMonitoringModelLogic(myBuilderStub);
		// Gives the model a transmission reference before any test body runs. Tests that care
		// about the controller replace it again through setValueOfField or setTransmissionRef.
		classUnderTest.setTransmissionRef(new TransmissionMainUIController(null));
	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		// Only the two references are cleared; the boolean switch and record fields keep their
		// values.
		myBuilderStub = null;
		classUnderTest = null ;
	}
	/**
	 * test class for test case of RegisterListener when listeners list is null
	 */
	public void testRegisterListenerForNullListenersList(){
		// Forcing the field to null exercises registerListener's handling of a missing list. The
		// assertion after the call expects a list to exist afterwards.
		ArrayList<EthernetMonitoringModelListenerInterface> listenersList = null;
		setValueOfField("myListenersList",listenersList);
		// A real EthernetMonitoringController is registered. Only the non-null state of the list
		// is checked, so none of its methods need stubbing.
		EthernetMonitoringModelListenerInterface listener = new EthernetMonitoringController(ContextType.LAUNCHED_STANDALONE);
		classUnderTest.registerListener(listener);
		try {
			// The list is read back by reflection through ReflectionHelper, bypassing the field's
			// access modifier, from the declaring class EthernetMonitoringModelLogic.
			listenersList = (ArrayList<EthernetMonitoringModelListenerInterface>)ReflectionHelper.getFieldValue("myListenersList", classUnderTest, EthernetMonitoringModelLogic.class);
		} catch (NoSuchFieldException e) {
			fail("No field of name myListenersList exists");
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			fail("Access to the field myListenersList is denied");
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
	   assertNotNull("Listeners are not added in the listener list",listenersList);	
	}
	
	/**
	 * test class for test case of RegisterListener when listeners list is not null
	 */
    public void testRegisterListenerForNonNullListenersList() {
    	int arrayListSize = 1;
    	// The constructor argument is only the initial capacity, so the list starts empty.
    	// Injecting this exact object lets the read-back below see whatever registerListener
    	// appended.
    	ArrayList<EthernetMonitoringModelListenerInterface> listenersList = new ArrayList<>(arrayListSize);
		setValueOfField("myListenersList",listenersList);
		EthernetMonitoringModelListenerInterface listener = new EthernetMonitoringController(ContextType.LAUNCHED_STANDALONE);
		classUnderTest.registerListener(listener);
		try {
			listenersList = (ArrayList<EthernetMonitoringModelListenerInterface>)ReflectionHelper.getFieldValue("myListenersList", classUnderTest, EthernetMonitoringModelLogic.class);
		} catch (NoSuchFieldException e) {
			fail("No field of name myListenersList exists");
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			fail("Access to the field myListenersList is denied");
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
	   assertNotNull("Listeners are not added in the listener list",listenersList);	
      
    }
    /**
	 * test class for test case of DeregisterListener when listeners list is not null
	 */
    public void testDeregisterListenerForNonNullListenersList() {
    	int arrayListSize = 1;
    	// The listener being removed was never added. This checks that deRegisterListener handles
    	// an absent entry without throwing and leaves the empty list empty.
    	ArrayList<EthernetMonitoringModelListenerInterface> listenersList = new ArrayList<>(arrayListSize);
		setValueOfField("myListenersList",listenersList);
		EthernetMonitoringModelListenerInterface listener = new EthernetMonitoringController(ContextType.LAUNCHED_STANDALONE);
		classUnderTest.deRegisterListener(listener);
		try {
			listenersList = (ArrayList<EthernetMonitoringModelListenerInterface>)ReflectionHelper.getFieldValue("myListenersList", classUnderTest, EthernetMonitoringModelLogic.class);
		} catch (NoSuchFieldException e) {
			fail("No field of name myListenersList exists");
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			fail("Access to the field myListenersList is denied");
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
	   assertTrue("Listeners are not removed from the listener list",listenersList.isEmpty());	
      
    }
	/*******************************************************************************************************************
	 * test methods for testing updateDataFromSCFModel 								                				   *
	 ******************************************************************************************************************/	
	
	
	/**
	 * test class for test case when SCF communicator is not null	 
	 * 
	 */
    public void testUpdateDataFromSCFModelForCreatingSCFCommunicator() {
        trsMainController = new TransmissionMainUIController(null);
        // Lets the communicator stub's updateMonitoringDataFromSCFData record success instead of
        // throwing, so updateDataFromSCFModel can run through to the listener notification.
        updateMonitoringDataFromSCFData = true ;
        int arrayListSize = 3;
        // Three stub listeners share one outer flag, so the notifyModelStateChange assertion
        // passes as soon as any one of them is called.
        ArrayList<EthernetMonitoringModelListenerInterface> listenersList = new ArrayList<>(arrayListSize);
        EthernetMonitoringModelListenerInterface listenerObj1 = new EthernetMonitoringControllerStub(
        		ContextType.LAUNCHED_STANDALONE);
        EthernetMonitoringModelListenerInterface listenerObj2 = new EthernetMonitoringControllerStub(
        		ContextType.LAUNCHED_STANDALONE);
        EthernetMonitoringModelListenerInterface listenerObj3 = new EthernetMonitoringControllerStub(
        		ContextType.LAUNCHED_STANDALONE);
        listenersList.add(listenerObj1);
        listenersList.add(listenerObj2);
        listenersList.add(listenerObj3);
        setValueOfField("myListenersList",listenersList);
        // The controller goes into myTrsMainController directly and again through
        // setTransmissionRef. The builder stub's makeNewSCFCommunicator passes on whatever
        // controller the model hands it.
        setValueOfField("myTrsMainController", trsMainController);
        classUnderTest.setTransmissionRef(this.trsMainController);
		// Expected sequence, per the assertions: the builder builds a communicator, the monitoring
		// data is read through getImmutableEthernetMonitoringData, and the listeners receive
		// notifyModelStateChange.
		classUnderTest.updateDataFromSCFModel();
		assertTrue("New SCF communicator is not created",
				createSCFCommunicatorFlag);
		assertTrue("Access to ethernet monitoring data is not done",
				getImmutableEthernetMonitoringDataFlag);
		assertTrue("Notify all listeners that model state is changed ",
				notifyModelStateChangeFlag);
    }
    
    /**
	 * test class for test case when SCF communicator is  null	 
	 * 
	 */
    public void testUpdateDataFromSCFModelForSCFCommunicatorNotCreated() {
        trsMainController = new TransmissionMainUIController(null);
        // updateMonitoringDataFromSCFData keeps its false initializer here, so the communicator
        // stub throws EMException from that call. The assertions inside the catch run only if the
        // exception leaves updateDataFromSCFModel.
        setValueOfField("myTrsMainController", trsMainController);
        // reinitialize the listener list as an empty list
        ArrayList<EthernetMonitoringModelListenerInterface> listenersList = new ArrayList<>();
        // With an empty listener list, no notification can reach a stub in this test.
        setValueOfField("myListenersList",listenersList);
		try {
			classUnderTest.updateDataFromSCFModel();
		} catch (Exception e) {
			assertFalse("New SCF communicator is created",
					createSCFCommunicatorFlag);
			assertTrue("Access to ethernet monitoring data is not done",
					getImmutableEthernetMonitoringDataFlag);
			VectorAppender.matchMessage("Error in creating SCF Communicator." + e.getMessage(),"error");
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
	   }
    

    /*******************************************************************************************************************
	 * test methods for testing notifyAllFetchStarted								                				   *
	 ******************************************************************************************************************/
    /**
     * test method for verifying when notify all list  notified successfully
     */
    public void testNotifyAllFetchStartedForAllListenersNotified() {
       // Lets each controller stub's notifyFetchStarted record the call. With false, the first
       // listener reached would throw EMException.
       isNotifyFetchStarted = true;
       int arrayListSize = 3;
       ArrayList<EthernetMonitoringModelListenerInterface> listenersList = new ArrayList<>(arrayListSize);
       EthernetMonitoringModelListenerInterface listenerObj1 = new EthernetMonitoringControllerStub(
       		ContextType.LAUNCHED_STANDALONE);
       EthernetMonitoringModelListenerInterface listenerObj2 = new EthernetMonitoringControllerStub(
       		ContextType.LAUNCHED_STANDALONE);
       EthernetMonitoringModelListenerInterface listenerObj3 = new EthernetMonitoringControllerStub(
       		ContextType.LAUNCHED_STANDALONE);
       listenersList.add(listenerObj1);
       listenersList.add(listenerObj2);
       listenersList.add(listenerObj3);
       setValueOfField("myListenersList",listenersList);
       Method m = null;
       try {
			// notifyAllFetchStarted is looked up by name with no parameter types on the model's
			// runtime class and invoked reflectively. An exception thrown inside it arrives
			// wrapped in InvocationTargetException and fails the test.
			m = ReflectionHelper.getMethod("notifyAllFetchStarted",
					new Class<?>[] {}, classUnderTest.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest);
		} catch (InvocationTargetException e) {
			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertTrue("Notify All Fetch is not started ", notifyAllFetchStartedFlag);
    }
    
    /*******************************************************************************************************************
	 * test methods for testing notifyModelStateChangeToListenersForSend							                   *
	 ******************************************************************************************************************/
    
    /**
     * test method for verifying when notify all list  notified successfully to update the model state change for send
     */
    public void testNotifyModelStateChangeToListenersForSend() {
       int arrayListSize = 3;
       ArrayList<EthernetMonitoringModelListenerInterface> listenersList = new ArrayList<>(arrayListSize);
       EthernetMonitoringModelListenerInterface listenerObj1 = new EthernetMonitoringControllerStub(
       		ContextType.LAUNCHED_STANDALONE);
       EthernetMonitoringModelListenerInterface listenerObj2 = new EthernetMonitoringControllerStub(
       		ContextType.LAUNCHED_STANDALONE);
       EthernetMonitoringModelListenerInterface listenerObj3 = new EthernetMonitoringControllerStub(
       		ContextType.LAUNCHED_STANDALONE);
       listenersList.add(listenerObj1);
       listenersList.add(listenerObj2);
       listenersList.add(listenerObj3);
       setValueOfField("myListenersList",listenersList);
       Method m = null;
       try {
			// Only notifyModelStateChangeForSendComplete is expected to be reached. The controller
			// stub guards it with no switch, so it records and cannot throw.
			m = ReflectionHelper.getMethod("notifyModelStateChangeToListenersForSend",
					new Class<?>[] {}, classUnderTest.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest);
		} catch (InvocationTargetException e) {
			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertTrue("Notify all listeners that model state is changed ", notifyModelStateChangeForSendCompleteFlag);
    }
    /*******************************************************************************************************************
	 * test methods for testing notifyModelStateChangeToListenersForFetch							                   *
	 ******************************************************************************************************************/
    /**
     * test method for verifying when notify all list  notified successfully to update the model state change for fetch
     */
    public void testNotifyModelStateChangeToListenersForFetch() {
       int arrayListSize = 3;
       ArrayList<EthernetMonitoringModelListenerInterface> listenersList = new ArrayList<>(arrayListSize);
       EthernetMonitoringModelListenerInterface listenerObj1 = new EthernetMonitoringControllerStub(
       		ContextType.LAUNCHED_STANDALONE);
       EthernetMonitoringModelListenerInterface listenerObj2 = new EthernetMonitoringControllerStub(
       		ContextType.LAUNCHED_STANDALONE);
       EthernetMonitoringModelListenerInterface listenerObj3 = new EthernetMonitoringControllerStub(
       		ContextType.LAUNCHED_STANDALONE);
       listenersList.add(listenerObj1);
       listenersList.add(listenerObj2);
       listenersList.add(listenerObj3);
       setValueOfField("myListenersList",listenersList);
       Method m = null;
       try {
			// The fetch counterpart: each stub's notifyModelStateChangeForFetchComplete sets the
			// shared fetch-complete flag without any switch.
			m = ReflectionHelper.getMethod("notifyModelStateChangeToListenersForFetch",
					new Class<?>[] {}, classUnderTest.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest);
		} catch (InvocationTargetException e) {
			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertTrue("Notify all listeners that model state is changed ", notifyModelStateChangeForFetchCompleteFlag);
    }
    /*******************************************************************************************************************
	 * test methods for testing notifyModelStateChangeToListeners									                   *
	 ******************************************************************************************************************/
    /**
     * test method for verifying when notify all list  notified successfully to update the model state change
     */
    public void testNotifyModelStateChangeToListeners() {
       int arrayListSize = 3;
       ArrayList<EthernetMonitoringModelListenerInterface> listenersList = new ArrayList<>(arrayListSize);
       EthernetMonitoringModelListenerInterface listenerObj1 = new EthernetMonitoringControllerStub(
       		ContextType.LAUNCHED_STANDALONE);
       EthernetMonitoringModelListenerInterface listenerObj2 = new EthernetMonitoringControllerStub(
       		ContextType.LAUNCHED_STANDALONE);
       EthernetMonitoringModelListenerInterface listenerObj3 = new EthernetMonitoringControllerStub(
       		ContextType.LAUNCHED_STANDALONE);
       listenersList.add(listenerObj1);
       listenersList.add(listenerObj2);
       listenersList.add(listenerObj3);
       setValueOfField("myListenersList",listenersList);
       Method m = null;
       try {
			// The general notification goes to notifyModelStateChange. This is the same stub
			// method that updateIngressSource and updateDataFromSCFModel are expected to trigger.
			m = ReflectionHelper.getMethod("notifyModelStateChangeToListeners",
					new Class<?>[] {}, classUnderTest.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest);
		} catch (InvocationTargetException e) {
			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertTrue("Notify all listeners that model state is changed ", notifyModelStateChangeFlag);
    }
	/*******************************************************************************************************************
	 * test methods for testing updateMonitoringDataFromSCFData 									                   *
	 ******************************************************************************************************************/	
	
	/**
	 * test class for test case when extraction of SCF data executed successfully	 
	 * 
	 */
    public void testUpdateMonitoringDataFromSCFDataForSuccessfulUpdate() {
       // Switch set to success so the communicator stub records the update rather than throwing.
       updateMonitoringDataFromSCFData = true;
	   trsMainController = new TransmissionMainUIController(null);
       // Planted so the communicator is built around a known controller. The assertions expect the
       // private method to build a communicator through the builder and then delegate the update
       // to it.
       setValueOfField("myTrsMainController", trsMainController);
       Method m = null;
       try {
			m = ReflectionHelper.getMethod("updateMonitoringDataFromSCFData",
					new Class<?>[] {}, classUnderTest.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest);	
		} catch (InvocationTargetException e) {
			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
       assertTrue(" monitoring data is not updated from SCF data through SCF communicator",updateMonitoringDataFromSCFDataFlag);
       assertTrue("New SCF Communicator is not created",createSCFCommunicatorFlag);
    }
    /*******************************************************************************************************************
	 * test methods for testing updateSCFDataModelFromSharedData 									                   *
	 ******************************************************************************************************************/	
	/**
	 * test method for testing SCF updation methods for already created SCF communicator and its failure    
	 * 
	 */
    public void testUpdateSCFDataModelFromSharedDataForUnsuccessfulUpdate() {
    	// False makes the communicator stub's updateSCFDataModelFromSharedData throw EMException.
    	// When that exception escapes the private method, it arrives wrapped in
    	// InvocationTargetException. The catch block then checks that the communicator was still
    	// built and that an error entry was logged.
    	updateSCFDataModelFromSharedData = false;
 	   Method m = null;
       try {
			m = ReflectionHelper.getMethod("updateSCFDataModelFromSharedData",
					new Class<?>[] {}, classUnderTest.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest);
		} catch (InvocationTargetException e) {
			assertTrue("New SCF Communicator is not created",createSCFCommunicatorFlag);
			VectorAppender.hasMessage("error");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
    }
    /**
	 * test method for testing SCF updation methods for already created SCF communicator and its success    
	 * 
	 */
    public void testUpdateSCFDataModelFromSharedDataForSuccessfulUpdate() {
       // Success counterpart: the stub records the shared-data push, and a controller is planted
       // for the communicator built on the way.
       updateSCFDataModelFromSharedData = true ;
       trsMainController = new TransmissionMainUIController(null);
       setValueOfField("myTrsMainController", trsMainController);
	   Method m = null;
       try {
			m = ReflectionHelper.getMethod("updateSCFDataModelFromSharedData",
					new Class<?>[] {}, classUnderTest.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest);
		} catch (InvocationTargetException e) {
			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
       assertTrue("SCF data model is not updated from shared data through SCF communicator",updateSCFDataModelFromSharedDataFlag);
       assertTrue("New SCF Communicator is not created",createSCFCommunicatorFlag);
       
    }
	/*******************************************************************************************************************
	 * test methods for testing updateMonitoringDataFromSCFData 									                   *
	 ******************************************************************************************************************/	
	
    /**
	 * test class for test case when extraction of SCF data failed	 
	 * 
	 */
    public void testUpdateMonitoringDataFromSCFDataForUnsuccessfulUpdate() {
       // Mirror of the shared-data failure test for the other direction, from SCF data into
       // monitoring data. The switch is left false, so the communicator stub throws.
       updateMonitoringDataFromSCFData = false;
	   Method m = null;
       try {
			m = ReflectionHelper.getMethod("updateMonitoringDataFromSCFData",
					new Class<?>[] {}, classUnderTest.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest);
		} catch (InvocationTargetException e) {
			assertTrue("New SCF Communicator is not created",createSCFCommunicatorFlag);
			VectorAppender.hasMessage("error");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
    }
    /*******************************************************************************************************************
	 * test methods for testing updateIngressDestination								                   *
	 ******************************************************************************************************************/	
    /**
	 * test method for testing SCF updation methods for updation of ingress destination 
	 * 
	 */
    public void testUpdateIngressDestinationForSuccessfulUpdation() {
		// getPort succeeds, so Port_PWE resolves to a new InternalPort.
		getPortFlag = false;
		int arrayListSize = 1;
        // An empty but non-null listener list lets any notification after the update run without
        // reaching a stub.
        ArrayList<EthernetMonitoringModelListenerInterface> listenersList = new ArrayList<>(arrayListSize);
 		setValueOfField("myListenersList",listenersList);	   
 		// Expected chain, per the assertions: getMutableEthernetMonitoringData returns an
 		// EthernetMonitoringDataStub, and getImmutableEthernetPortServiceHandler returns the port
 		// handler stub. getPort(Port_PWE) then yields an InternalPort, and the data stub's
 		// setIngressDestinationPort records the call.
 		classUnderTest.updateIngressDestination(PortIDType.Port_PWE);
		assertTrue("Instance of EthernetMonitoringMutableDataInterface is not created",getMutableEthernetMonitoringDataFlag);
		assertTrue("Instance of EthernetPortServiceHandlerImmutableInterface is not created ",getImmutableEthernetPortServiceHandlerFlag);
		assertTrue("Ingress Destination port is not set",setIngressDestinationPortFlag);
     }
    
    /**
	 * test method for testing SCF updation method for updation of egress destination with exception 	 
	 * 
	 */
    public void testUpdateEgressDestinationForUnsuccessfulUpdation() {
		// Every getPort call throws EMException, so no port can reach setEgressDestinationPort.
		// The catch block checks that the mutable data and port handler were still requested
		// before the failure.
		getPortFlag = true;
		try{
			classUnderTest.updateEgressDestination(PortIDType.Port_PWE);
		}
		catch(Exception e){
			VectorAppender.hasMessage("error");
			assertTrue("Instance of EthernetMonitoringMutableDataInterface is not created",getMutableEthernetMonitoringDataFlag);
			assertTrue("Instance of EthernetPortServiceHandlerImmutableInterface is not created ",getImmutableEthernetPortServiceHandlerFlag);
			assertFalse("Egress Destination port is set",setEgressDestinationPortFlag);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
     }
    
	/*******************************************************************************************************************
	 * test methods for testing updateEgressDestination								                   *
	 ******************************************************************************************************************/	
    /**
	 * test method for testing SCF updation method for updation of egress destination  
	 * 
	 */
    public void testUpdateEgressDestinationForSuccessfulUpdation() {
		getPortFlag = false;
		int arrayListSize = 1;
        ArrayList<EthernetMonitoringModelListenerInterface> listenersList = new ArrayList<>(arrayListSize);
 		setValueOfField("myListenersList",listenersList);	   
 		// Same chain as the ingress case, ending in setEgressDestinationPort on the data stub.
 		classUnderTest.updateEgressDestination(PortIDType.Port_PWE);
		assertTrue("Instance of EthernetMonitoringMutableDataInterface is not created",getMutableEthernetMonitoringDataFlag);
		assertTrue("Instance of EthernetPortServiceHandlerImmutableInterface is not created ",getImmutableEthernetPortServiceHandlerFlag);
		assertTrue("Egress Destination port is not set",setEgressDestinationPortFlag);
     }
    /**
	 * test method for testing SCF updation method for updation of ingress destination with exception 
	 * 
	 */
    public void testUpdateIngressDestinationForUnsuccessfulUpdation() {
		// Ingress version of the failing lookup: getPort throws before any destination can be set.
		getPortFlag = true;
		try{
			classUnderTest.updateIngressDestination(PortIDType.Port_PWE);
		}
		catch(Exception e){
			VectorAppender.hasMessage("error");
			assertTrue("Instance of EthernetMonitoringMutableDataInterface is not created",getMutableEthernetMonitoringDataFlag);
			assertTrue("Instance of EthernetPortServiceHandlerImmutableInterface is not created ",getImmutableEthernetPortServiceHandlerFlag);
			assertFalse("Ingress Destination port is set",setIngressDestinationPortFlag);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
     }
    
    /*******************************************************************************************************************
	 * test methods for testing updateEgressSource								                   *
	 ******************************************************************************************************************/	

    /**
	 * test method for testing SCF updation method for updation of Egress Source of Port PWE with Selection state :- true 
	 * 
	 */
    public void testUpdateEgressSourceForSuccessfulUpdation() {
		getPortFlag = false;
		int arrayListSize = 1;
        ArrayList<EthernetMonitoringModelListenerInterface> listenersList = new ArrayList<>(arrayListSize);
 		setValueOfField("myListenersList",listenersList);
 		// True selects adding the port as a source. The assertion expects addEgressSourceToList to
 		// be reached on the data stub after Port_PWE is resolved.
 		boolean selectionState = true;
		classUnderTest.updateEgressSource(PortIDType.Port_PWE,selectionState);
		assertTrue("Instance of EthernetMonitoringMutableDataInterface is not created",getMutableEthernetMonitoringDataFlag);
		assertTrue("Instance of EthernetPortServiceHandlerImmutableInterface is not created ",getImmutableEthernetPortServiceHandlerFlag);
		assertTrue("Port is not added to Egress Source list",addEgressSourceToListFlag);
     }
    /**
     * test method for testing SCF updation method for updation of Egress Source of Port PWE with Selection state :- false
     * 
     */
    public void testUpdateEgressSourceForUnsuccessfulUpdation() {
		getPortFlag = true;
		// Deselection combined with a failing getPort. If the exception escapes, the catch block
		// expects no source to have been added.
		boolean selectionState = false;
		try{
			classUnderTest.updateEgressSource(PortIDType.Port_PWE,selectionState);
		}
		catch(Exception e){
			VectorAppender.hasMessage("error");
			assertTrue("Instance of EthernetMonitoringMutableDataInterface is not created",getMutableEthernetMonitoringDataFlag);
			assertTrue("Instance of EthernetPortServiceHandlerImmutableInterface is not created ",getImmutableEthernetPortServiceHandlerFlag);
			assertFalse("Egress Destination port is set",addEgressSourceToListFlag);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
     }
    /*******************************************************************************************************************
	 * test methods for testing updateIngressSource								                   *
	 ******************************************************************************************************************/	
    
    /**
     * test method for testing SCF updation method for updation of Ingress Source of Port PWE with Selection state :- true
     * 
     */
    public void testUpdateIngressSourceForSuccessfulUpdation() {
		getPortFlag = false;
		boolean selectionState = true;
		int arrayListSize = 3;
        ArrayList<EthernetMonitoringModelListenerInterface> listenersList = new ArrayList<>(arrayListSize);
        EthernetMonitoringModelListenerInterface listenerObj1 = new EthernetMonitoringControllerStub(
        		ContextType.LAUNCHED_STANDALONE);
        EthernetMonitoringModelListenerInterface listenerObj2 = new EthernetMonitoringControllerStub(
        		ContextType.LAUNCHED_STANDALONE);
        EthernetMonitoringModelListenerInterface listenerObj3 = new EthernetMonitoringControllerStub(
        		ContextType.LAUNCHED_STANDALONE);
        listenersList.add(listenerObj1);
        listenersList.add(listenerObj2);
        listenersList.add(listenerObj3);
        // Unlike the egress source test, listener stubs are planted here. This lets the
        // notifyModelStateChange sent after the ingress update be observed.
        setValueOfField("myListenersList",listenersList);
 		classUnderTest.updateIngressSource(PortIDType.Port_PWE,selectionState);
		assertTrue("Instance of EthernetMonitoringMutableDataInterface is not created",getMutableEthernetMonitoringDataFlag);
		assertTrue("Instance of EthernetPortServiceHandlerImmutableInterface is not created ",getImmutableEthernetPortServiceHandlerFlag);
		assertTrue("Port is not added to ingress source list",addIngressSourceToListFlag);
		assertTrue("Notify all listeners that model state is changed ",notifyModelStateChangeFlag);
     }
    
    /**
	 * test method for testing SCF updation method for updation of Ingress Source of Port PWE with Selection state :- false
	 * 
	 */
    public void testUpdateIngressSourceForUnsuccessfulUpdation() {
		// Failing lookup for an ingress deselection; the catch checks that no ingress source was
		// added.
		getPortFlag = true;
		boolean selectionState = false;
		try{
			classUnderTest.updateIngressSource(PortIDType.Port_PWE,selectionState);
		}
		catch(Exception e){
			VectorAppender.hasMessage("error");
			assertTrue("Instance of EthernetMonitoringMutableDataInterface is not created",getMutableEthernetMonitoringDataFlag);
			assertTrue("Instance of EthernetPortServiceHandlerImmutableInterface is not created ",getImmutableEthernetPortServiceHandlerFlag);
			assertFalse("Ingress Destination port is added",addIngressSourceToListFlag);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
     }
    /*******************************************************************************************************************
	 * test methods for testing q1FetchOperationComplete								                   *
	 ******************************************************************************************************************/	
    
    /**
     * test method for testing SCF updation method for updation of data from SCF after Fetch Operation was completed
     * 
     */
    public void testq1FetchOperationCompleteForSuccessfulUpdation() {
    	// A real controller and a succeeding shared-data switch let q1FetchOperationComplete run
    	// its full path.
    	trsMainController = new TransmissionMainUIController(null);
    	updateSCFDataModelFromSharedData = true;
        setValueOfField("myTrsMainController", trsMainController);
        int arrayListSize = 3;
        ArrayList<EthernetMonitoringModelListenerInterface> listenersList = new ArrayList<>(arrayListSize);
        EthernetMonitoringModelListenerInterface listenerObj1 = new EthernetMonitoringControllerStub(
        		ContextType.LAUNCHED_STANDALONE);
        EthernetMonitoringModelListenerInterface listenerObj2 = new EthernetMonitoringControllerStub(
        		ContextType.LAUNCHED_STANDALONE);
        EthernetMonitoringModelListenerInterface listenerObj3 = new EthernetMonitoringControllerStub(
        		ContextType.LAUNCHED_STANDALONE);
        listenersList.add(listenerObj1);
        listenersList.add(listenerObj2);
        listenersList.add(listenerObj3);
        setValueOfField("myListenersList",listenersList);
        // A default EthernetMonitoringQ1FetchedDataModel is passed, not the stub, so the fetched
        // content is whatever that class starts with.
        EthernetMonitoringQ1FetchedDataModel monitoringQ1FetchedData = new EthernetMonitoringQ1FetchedDataModel();
 		// Expected effects, per the assertions: mutable monitoring data is requested, and a
 		// communicator is built and pushes shared data into the SCF model. The immutable data is
 		// then read, and the listeners receive the fetch-complete notification.
 		classUnderTest.q1FetchOperationComplete(monitoringQ1FetchedData);
 		assertTrue("SCF data model is not updated from shared data through SCF communicator",updateSCFDataModelFromSharedDataFlag);
		assertTrue("New SCF communicator is not created", createSCFCommunicatorFlag);
 		assertTrue("Instance of EthernetMonitoringMutableDataInterface is not created",getMutableEthernetMonitoringDataFlag);
 		assertTrue("Access to ethernet monitoring data is not done", getImmutableEthernetMonitoringDataFlag);
 		assertTrue("Notify all listeners that model state is changed ",notifyModelStateChangeForFetchCompleteFlag);
     }
    
    /*******************************************************************************************************************
	 * test methods for testing q1SendOperationComplete								                   *
	 ******************************************************************************************************************/	
    /**
     * test method for testing SCF updation method for updation of data from SCF after Send Operation was completed
     * 
     */
    public void testq1SendOperationCompleteForSuccessfulUpdation() {
    	updateSCFDataModelFromSharedData = true;
    	trsMainController = new TransmissionMainUIController(null);
    	setValueOfField("myTrsMainController", trsMainController);
    	int arrayListSize = 3;
    	ArrayList<EthernetMonitoringModelListenerInterface> listenersList = new ArrayList<>(arrayListSize);
        EthernetMonitoringModelListenerInterface listenerObj1 = new EthernetMonitoringControllerStub(
        		ContextType.LAUNCHED_STANDALONE);
        EthernetMonitoringModelListenerInterface listenerObj2 = new EthernetMonitoringControllerStub(
        		ContextType.LAUNCHED_STANDALONE);
        EthernetMonitoringModelListenerInterface listenerObj3 = new EthernetMonitoringControllerStub(
        		ContextType.LAUNCHED_STANDALONE);
        listenersList.add(listenerObj1);
        listenersList.add(listenerObj2);
        listenersList.add(listenerObj3);
        setValueOfField("myListenersList",listenersList);
        // Send completion expects three things: a communicator is built, shared data is pushed
        // into the SCF model, and the send-complete notification reaches the listeners.
        classUnderTest.q1SendOperationComplete();
 		assertTrue("New SCF communicator is not created", createSCFCommunicatorFlag);
 		assertTrue("SCF data model is not updated from shared data through SCF communicator",updateSCFDataModelFromSharedDataFlag);
 		assertTrue("Notify all listeners that model state is changed ",notifyModelStateChangeForSendCompleteFlag);
     }
    /**
     * test method for testing SCF updation method for updation of data from SCF after Send Operation was completed which raises exception
     * 
     */
    public void testq1SendOperationCompleteForUnsuccessfulUpdation() {
    	// False makes the shared-data push throw. The catch only runs when q1SendOperationComplete
    	// lets the EMException out.
    	updateSCFDataModelFromSharedData = false;
 		try{
			classUnderTest.q1SendOperationComplete();
		}
		catch(Exception e){			
			VectorAppender.hasMessage("error");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
     }
    
    /*******************************************************************************************************************
	 * test methods for testing fetchConfigurationFromTRS								                   *
	 ******************************************************************************************************************/	
    /**
     * test method for testing Fetching configuration from TSC and Sending notification to all listeners
     * 
     */
    public void testFetchConfigurationFromTRSForNotifyingListenersAndSendingFetchCommands() {
        isNotifyFetchStarted = true;
        isFetchEthernetMonitoringSettings = true;
        // The processor stub wraps its own TRSSendResponseProcessorStub. Planting it in
        // myEMonitoringFetchRequestProcessor supplies a fetchEthernetMonitoringSettings that
        // records instead of sending.
        TRSSendResponseProcessorStub trsSendResponseProcessorStub = new TRSSendResponseProcessorStub();
        EthernetMonitoringSendFetchResponseProcessorStub eMonitoringFetchRequestProcessor = 
        		new EthernetMonitoringSendFetchResponseProcessorStub(trsSendResponseProcessorStub);
        setValueOfField("myEMonitoringFetchRequestProcessor", eMonitoringFetchRequestProcessor);
        int arrayListSize = 3;
        ArrayList<EthernetMonitoringModelListenerInterface> listenersList = new ArrayList<>(arrayListSize);
        EthernetMonitoringModelListenerInterface listenerObj1 = new EthernetMonitoringControllerStub(
        		ContextType.LAUNCHED_STANDALONE);
        EthernetMonitoringModelListenerInterface listenerObj2 = new EthernetMonitoringControllerStub(
        		ContextType.LAUNCHED_STANDALONE);
        EthernetMonitoringModelListenerInterface listenerObj3 = new EthernetMonitoringControllerStub(
        		ContextType.LAUNCHED_STANDALONE);
        listenersList.add(listenerObj1);
        listenersList.add(listenerObj2);
        listenersList.add(listenerObj3);
        setValueOfField("myListenersList",listenersList);
        // A real mediator built around classUnderTest. Any ControllerInterface passed to the
        // processor stub's fetch is ignored.
        EthernetMonitoringSendFetchMediator ethernetMonitoringSendFetchMediator = new EthernetMonitoringSendFetchMediator(classUnderTest);
		setValueOfField("myEMonitoringSendFetchMediator", ethernetMonitoringSendFetchMediator);
        // Expected order, per the assertions: listeners hear fetch-started, then the fetch command
        // goes to the processor.
        classUnderTest.fetchConfigurationFromTRS();
        assertTrue("Notify All Fetch is not started ", notifyAllFetchStartedFlag);
        assertTrue("EthernetMonitoringSetting are not fetched ", fetchEthernetMonitoringSettingsFlag);
     }
    
    /**
     * test method for testing Fetching configuration from TSC and Sending notification to all listeners which raises exception
     * 
     */
    public void testFetchConfigurationFromTRSForUnsuccessfulNotificationToListener() {
        // With notifyFetchStarted set to throw, the catch block expects that no listener recorded
        // a fetch start.
        isNotifyFetchStarted = false;
 		try{
			classUnderTest.fetchConfigurationFromTRS();
		}
		catch(Exception e){
			assertFalse("Notify All listeners that Fetch is started ", notifyAllFetchStartedFlag);
			VectorAppender.hasMessage("error");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
     }
    
    /**
     * test method for testing Fetching configuration from TSC which raises exception on fetching data and shows  error dialog box.
     * 
     */
    public void testFetchConfigurationFromTRSForShowErrorDialogBox() {
        isNotifyFetchStarted = true;
 		isFetchEthernetMonitoringSettings = false;
 		// Listener notification succeeds, the fetch fails and the dialog succeeds. The test
 		// therefore expects the fetch failure to be reported through showErrorDialog.
 		isShowErrorDialog = true;
 		int arrayListSize = 3;
        ArrayList<EthernetMonitoringModelListenerInterface> listenersList = new ArrayList<>(arrayListSize);
        EthernetMonitoringModelListenerInterface listenerObj1 = new EthernetMonitoringControllerStub(
        		ContextType.LAUNCHED_STANDALONE);
        EthernetMonitoringModelListenerInterface listenerObj2 = new EthernetMonitoringControllerStub(
        		ContextType.LAUNCHED_STANDALONE);
        EthernetMonitoringModelListenerInterface listenerObj3 = new EthernetMonitoringControllerStub(
        		ContextType.LAUNCHED_STANDALONE);
        listenersList.add(listenerObj1);
        listenersList.add(listenerObj2);
        listenersList.add(listenerObj3);
        setValueOfField("myListenersList",listenersList);
        // No processor is planted in this test. Any processor handed out by
        // TRSSendResponseProcessorStub is an EthernetMonitoringSendFetchResponseProcessorStub,
        // whose fetch throws EMException while isFetchEthernetMonitoringSettings is false.
        classUnderTest.fetchConfigurationFromTRS();
        assertTrue("Notify All fetch is not started ", notifyAllFetchStartedFlag);
        assertTrue("Error dialog is not shown", showErrorDialogFlag);
     }
    
    /**
     * test method for testing Fetching configuration from TSC which raises exception on fetching data and also on showing the error dialog box.
     * 
     */
    public void testFetchConfigurationFromTRSForExceptionOnShowErrorDialogBox() {
         isNotifyFetchStarted = true;
 		 isFetchEthernetMonitoringSettings = false;
 		 // Both the fetch and the dialog stub throw, covering a failure raised while reporting a
 		 // failure.
 		 isShowErrorDialog = false;
 		 // Clearing the captured log first keeps errors from earlier tests out of the error check
 		 // below.
 		 VectorAppender.clearAppender();
 		try{
			classUnderTest.fetchConfigurationFromTRS();
		}
		catch(Exception e){
			VectorAppender.hasMessage("error");
			EMLogger.logError(e.getStackTrace().toString(), e);
			}
     }
   
    /*******************************************************************************************************************
	 * test methods for testing sendEthernetMonitoringSettingsToTRS								                   *
	 ******************************************************************************************************************/	
    /**
     * test method for testing send of configuration to TSC and sending notification to all listeners.
     * In this case Sending of configuration will be successful.
     */
    public void testSendEthernetMonitoringSettingsToTRSForNotifyingListenersAndSendingSendCommands() {
    	// Static setup calls before the send path runs. They choose the instance-creator platform
    	// and create the ObjectModel singleton, then set its MIV version to 0.0.
    	InstanceCreator.setPlatform("FC");
		ObjectModel.createInstance(null, null);
		ObjectModel.getReference().setMIVVersion(new MIV(0,0));
    	isNotifySendStarted = true;
        returnNullFlag = false;
        isSendEthernetMonitoringSettings = true;
     	// Becomes the data the builder stub returns from getImmutableEthernetMonitoringData:
     	// monitoring disabled and a GigabitPort egress destination.
     	EthernetMonitoringData data = new EthernetMonitoringData();
		data.setMonitoringEnabled(false);
		data.setEgressDestinationPort(new GigabitPort());
		this.monitoringDataToValidate = data;
        // Planted in myEMonitoringDataAtBTS. On this stub the setters only raise
        // setMonitoringEnabledFlag and setEgressDestinationPortFlag. The values the model reads
        // therefore come from its getters: monitoring enabled, a new GigabitPort for each
        // destination, and new empty source sets.
        EthernetMonitoringDataStub eMonitoringDataAtBTS = new EthernetMonitoringDataStub();
        eMonitoringDataAtBTS.setMonitoringEnabled(true);
        eMonitoringDataAtBTS.setEgressDestinationPort(new FastEthernetPort(PortIDType.Port_FE1));
        setValueOfField("myEMonitoringDataAtBTS", eMonitoringDataAtBTS);
        int arrayListSize = 3;
        ArrayList<EthernetMonitoringModelListenerInterface> listenersList = new ArrayList<>(arrayListSize);
        EthernetMonitoringModelListenerInterface listenerObj1 = new EthernetMonitoringControllerStub(
        		ContextType.LAUNCHED_STANDALONE);
        EthernetMonitoringModelListenerInterface listenerObj2 = new EthernetMonitoringControllerStub(
        		ContextType.LAUNCHED_STANDALONE);
        EthernetMonitoringModelListenerInterface listenerObj3 = new EthernetMonitoringControllerStub(
        		ContextType.LAUNCHED_STANDALONE);
        listenersList.add(listenerObj1);
        listenersList.add(listenerObj2);
        listenersList.add(listenerObj3);
        setValueOfField("myListenersList",listenersList);
        EthernetMonitoringSendFetchMediator ethernetMonitoringSendFetchMediator = new EthernetMonitoringSendFetchMediator(classUnderTest);
		setValueOfField("myEMonitoringSendFetchMediator", ethernetMonitoringSendFetchMediator);
        // The builder's validator stub reports ERROR for any data. The assertions expect that the
        // data to send is still read, but neither the send-started notification nor the send
        // command occurs.
        classUnderTest.sendEthernetMonitoringSettingsToTRS(false);
        assertFalse("Notify All send is not started ", notifySendStartedFlag);
        assertFalse("EthernetMonitoringSetting are not send ", sendEthernetMonitoringSettingsFlag);
        assertTrue("Access to ethernet monitoring data is not done", getImmutableEthernetMonitoringDataFlag);
     }
    
    
    /**
     * test method for testing send configuration to TSC and sending notification to all listeners which raises exception
     * In this case UI notification is not successful.
     */
    public void testSendEthernetMonitoringSettingsToTRSForUnsuccessfulNotificationToListener() {
        // notifySendStarted is set to throw. If that exception leaves
        // sendEthernetMonitoringSettingsToTRS, the catch expects that no send was marked as
        // started.
        isNotifySendStarted = false;
 		try{
			classUnderTest.sendEthernetMonitoringSettingsToTRS(false);
		}
		catch(Exception e){
			assertFalse("Notify All send is not started ", notifySendStartedFlag);
			VectorAppender.hasMessage("error");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
     }
    
    /**
     * test method for testing send configuration to TSC and sending notification to all listeners which sends configuration to TSC and shows the error dialog box .
     * In this case Sending of configuration will not be successful.
     * 
     */
    public void testSendEthernetMonitoringSettingsToTRSForShowErrorDialogBox() {
       isNotifySendStarted = true;
 	   isSendEthernetMonitoringSettings = false;
 	   // The send command is set to fail and the dialog to succeed.
 	   isShowErrorDialog = true;
        EthernetMonitoringData data = new EthernetMonitoringData();
		data.setMonitoringEnabled(false);
		data.setEgressDestinationPort(new GigabitPort());
		this.monitoringDataToValidate = data;
        EthernetMonitoringDataStub eMonitoringDataAtBTS = new EthernetMonitoringDataStub();
        eMonitoringDataAtBTS.setMonitoringEnabled(true);
        eMonitoringDataAtBTS.setEgressDestinationPort(new FastEthernetPort(PortIDType.Port_FE1));
        setValueOfField("myEMonitoringDataAtBTS", eMonitoringDataAtBTS);
        int arrayListSize = 3;
        ArrayList<EthernetMonitoringModelListenerInterface> listenersList = new ArrayList<>(arrayListSize);
        EthernetMonitoringModelListenerInterface listenerObj1 = new EthernetMonitoringControllerStub(
        		ContextType.LAUNCHED_STANDALONE);
        EthernetMonitoringModelListenerInterface listenerObj2 = new EthernetMonitoringControllerStub(
        		ContextType.LAUNCHED_STANDALONE);
        EthernetMonitoringModelListenerInterface listenerObj3 = new EthernetMonitoringControllerStub(
        		ContextType.LAUNCHED_STANDALONE);
        listenersList.add(listenerObj1);
        listenersList.add(listenerObj2);
        listenersList.add(listenerObj3);
        setValueOfField("myListenersList",listenersList);
        // With the same ERROR-reporting validator, the assertions expect the data to be read. They
        // expect no send-started notification and no dialog, even though the dialog stub would
        // succeed.
        classUnderTest.sendEthernetMonitoringSettingsToTRS(false);
        assertFalse("Notify All send is not started ", notifySendStartedFlag);
        assertTrue("Access to ethernet monitoring data is not done", getImmutableEthernetMonitoringDataFlag);
        assertFalse("Error dialog is not shown", showErrorDialogFlag);
     }
    
    /**
     * test method for testing send configuration to TSC and sending notification to all listeners which sends configuration to TSC and also on showing the error dialog box.
     * 
     */
    public void testSendEthernetMonitoringSettingsToTRSForExceptionOnShowErrorDialogBox() {		
		// Clears the captured log, then sets both the send command and the dialog stub to throw.
		VectorAppender.clearAppender();
         isNotifySendStarted = true;
 		 isSendEthernetMonitoringSettings = false;
 		 isShowErrorDialog = false;
 		 EthernetMonitoringData data = new EthernetMonitoringData();
		 data.setMonitoringEnabled(false);
		 data.setEgressDestinationPort(new GigabitPort());
		 this.monitoringDataToValidate  = data;
         EthernetMonitoringDataStub eMonitoringDataAtBTS = new EthernetMonitoringDataStub();
         eMonitoringDataAtBTS.setMonitoringEnabled(true);
         eMonitoringDataAtBTS.setEgressDestinationPort(new FastEthernetPort(PortIDType.Port_FE1));
         setValueOfField("myEMonitoringDataAtBTS", eMonitoringDataAtBTS);
         int arrayListSize = 3;
         ArrayList<EthernetMonitoringModelListenerInterface> listenersList = new ArrayList<>(arrayListSize);
         EthernetMonitoringModelListenerInterface listenerObj1 = new EthernetMonitoringControllerStub(
         		ContextType.LAUNCHED_STANDALONE);
         EthernetMonitoringModelListenerInterface listenerObj2 = new EthernetMonitoringControllerStub(
         		ContextType.LAUNCHED_STANDALONE);
         EthernetMonitoringModelListenerInterface listenerObj3 = new EthernetMonitoringControllerStub(
         		ContextType.LAUNCHED_STANDALONE);
         listenersList.add(listenerObj1);
         listenersList.add(listenerObj2);
         listenersList.add(listenerObj3);
         setValueOfField("myListenersList",listenersList);
         classUnderTest.sendEthernetMonitoringSettingsToTRS(false);
         assertTrue("Access to ethernet monitoring data is not done", getImmutableEthernetMonitoringDataFlag);
		 VectorAppender.hasMessage(Level.ERROR);
		 assertFalse("Error dialog is not shown", showErrorDialogFlag);
     }
    
    /*******************************************************************************************************************
	 * test methods for testing getMonitoringDataFromSCFModel							                   *
	 ******************************************************************************************************************/	
    /**
     * test method for testing getMonitoringDataFromSCFModel when scf communicator is not null
     * 
     */
    public void testGetMonitoringDataFromSCFModelForSCFCommunicatorCreated() {
       // The communicator stub ignores the SCF model it is given and returns a new
       // EthernetMonitoringDataStub. A non-null result therefore shows the call went through a
       // communicator built by the builder.
       SCFDataModel scfDataModel = new SCFDataModel() ;
       trsMainController = new TransmissionMainUIController(null);
       setValueOfField("myTrsMainController",trsMainController);
       EthernetMonitoringImmutableDataInterface monitoringData = classUnderTest.getMonitoringDataFromSCFModel(scfDataModel);
       assertTrue("New SCF communicator is not created",createSCFCommunicatorFlag);
       assertNotNull("Extracted Ethernet Monitoring Data from SCFData Model passed is not null",monitoringData);
       
    }
    
    /*******************************************************************************************************************
	 * test methods for testing suspendModel							                   *
	 ******************************************************************************************************************/	
    /**
     * test method for testing suspendModel when we cancel the currently active Q1 operation and if there's any data which needs to be updated to SCF then that has to be updated.
     */
    public void testSuspendModelForStopQ1OprAndUpdateSCFModel() {
    	trsMainController = new TransmissionMainUIController(null);
    	setValueOfField("myTrsMainController",trsMainController);
    	// Both a mediator and a send request processor stub are planted. suspendModel is expected
    	// to stop the running Q1 operation through the processor. It should also push shared data
    	// into the SCF model through a new communicator.
    	EthernetMonitoringSendFetchMediator ethernetMonitoringSendFetchMediator = new EthernetMonitoringSendFetchMediator(classUnderTest);
		setValueOfField("myEMonitoringSendFetchMediator", ethernetMonitoringSendFetchMediator);
		updateSCFDataModelFromSharedData = true;
		TRSSendResponseProcessorStub trsSendResponseProcessorStub = new TRSSendResponseProcessorStub();
        EthernetMonitoringSendFetchResponseProcessorStub eMonitoringSendRequestProcessor = 
        		new EthernetMonitoringSendFetchResponseProcessorStub(trsSendResponseProcessorStub);
    	setValueOfField("myEMonitoringSendRequestProcessor", eMonitoringSendRequestProcessor);
		classUnderTest.suspendModel();
		assertTrue("New SCF communicator is not created",createSCFCommunicatorFlag);
	    assertTrue("SCF data model is not updated from shared data through SCF communicator",updateSCFDataModelFromSharedDataFlag);
		assertTrue("Currently active Q1 operation is not canceled.",stopQ1OperationFlag);
    }
    
    /**
     * test method for testing suspendModel when we cancel the currently active Q1 operation and if there's any data which needs to be updated to SCF then that has to be updated.
     * updating SCF data gives exception.
     */
    public void testSuspendModelForStopQ1OprAndExceptionOnUpdateSCFModel() {
		trsMainController = new TransmissionMainUIController(null);
		setValueOfField("myTrsMainController", trsMainController);
		EthernetMonitoringSendFetchMediator ethernetMonitoringSendFetchMediator = new EthernetMonitoringSendFetchMediator(
				classUnderTest);
		setValueOfField("myEMonitoringSendFetchMediator",
				ethernetMonitoringSendFetchMediator);
		// The shared-data push throws here.
		updateSCFDataModelFromSharedData = false;
		TRSSendResponseProcessorStub trsSendResponseProcessorStub = new TRSSendResponseProcessorStub();
		EthernetMonitoringSendFetchResponseProcessorStub eMonitoringSendRequestProcessor = new EthernetMonitoringSendFetchResponseProcessorStub(
				trsSendResponseProcessorStub);
		setValueOfField("myEMonitoringSendRequestProcessor",
				eMonitoringSendRequestProcessor);
		// suspendModel is called outside any try block, so the test expects the model to absorb
		// the EMException. The Q1 operation must still be stopped and an error logged.
		classUnderTest.suspendModel();
		assertTrue("New SCF communicator is not created",
				createSCFCommunicatorFlag);
		assertFalse("SCF data model is not updated from shared data through SCF communicator",updateSCFDataModelFromSharedDataFlag);
		assertTrue("Currently active Q1 operation is not canceled.",
				stopQ1OperationFlag);
		VectorAppender.hasMessage(Level.ERROR);
	}
    
    /*******************************************************************************************************************
	 * test methods for testing setSourceToData							                   *
	 ******************************************************************************************************************/	
    /**
     * test method for testing setSourceToData method for setting egress and ingress source to data when source set list is passed and data already exists at BTS
     */
    @SuppressWarnings("unchecked")
    public void testSetSourceToDataForSettingEgressAndIngressSource(){
        getPortFlag = false;
    	ArrayList<Set<PortIDType>> srcSetList = new ArrayList<>();
		// The initial -1 values are replaced by the model's EGRESS_INDEX and INGRESS_INDEX
		// constants, read reflectively so that the list layout follows them.
		int Egress_Index = -1;
		int Ingress_Index = -1;
		try {
			// The cast unboxes the Integer returned by getFieldValue. Both constants are read
			// through the model instance's class.
			Egress_Index = (int) ReflectionHelper.getFieldValue("EGRESS_INDEX", classUnderTest, classUnderTest.getClass());
			Ingress_Index = (int) ReflectionHelper.getFieldValue("INGRESS_INDEX", classUnderTest, classUnderTest.getClass());
		} catch (NoSuchFieldException e1) {
			fail("Field value to be accessed does not exist");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalAccessException e1) {
			fail("Access to field is illegal ");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		Set<PortIDType> egressPortSet = new HashSet<>();
		egressPortSet.add(PortIDType.Port_PWE);
		Set<PortIDType> ingressPortSet = new HashSet<>();
		ingressPortSet.add(PortIDType.Port_PWE);
		// ArrayList.add(index, element) accepts only an index no larger than the current size. On
		// the empty list the egress add therefore needs EGRESS_INDEX 0. With INGRESS_INDEX 1 the
		// list ends as [egress set, ingress set]. An INGRESS_INDEX of 0 would instead insert in
		// front and shift the egress set into slot 1.
		srcSetList.add(Egress_Index, egressPortSet);
		srcSetList.add(Ingress_Index, ingressPortSet);
		// The data stub records addEgressSourceToList and addIngressSourceToList calls without
		// storing any port.
		EthernetMonitoringDataStub mutableData = new EthernetMonitoringDataStub();
	    Method m = null;
		try {
			// The lookup names the exact declared parameter types, ArrayList and
			// EthernetMonitoringMutableDataInterface. Giving the stub's concrete class here would
			// not match the method.
			m = ReflectionHelper.getMethod("setSourceToData",
					new Class<?>[] {ArrayList.class,EthernetMonitoringMutableDataInterface.class}, classUnderTest.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] {srcSetList,mutableData}, classUnderTest);	
		} catch (InvocationTargetException e) {
			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// Expected, per the assertions: the port handler is requested, and each Port_PWE entry is
		// resolved and added to its direction's source list.
		assertTrue("Instance of EthernetPortServiceHandlerImmutableInterface is not created ",getImmutableEthernetPortServiceHandlerFlag);
		assertTrue("Port is not added to Egress Source list",addEgressSourceToListFlag);
		assertTrue("Port is not added to ingress source list",addIngressSourceToListFlag);
	}
    
    /**
     * test method for testing setSourceToData method for setting egress and ingress source to data when source set list is passed and data already exists at BTS
     * but in case of getPort(portIdType) from ethernet port handler, it will raise exception and source port will not be added to source set list
     */
    @SuppressWarnings("unchecked")
    public void testSetSourceToDataForEgressAndIngressSourceNotSet(){
    	// With getPort throwing, no source can be added. The test also expects setSourceToData to
    	// catch the EMException itself and log it at ERROR level. An escaping exception would
    	// surface as InvocationTargetException and fail the test.
    	getPortFlag = true;
    	ArrayList<Set<PortIDType>> srcSetList = new ArrayList<>();
		int Egress_Index = -1;
		int Ingress_Index = -1;
		try {
			Egress_Index = (int) ReflectionHelper.getFieldValue("EGRESS_INDEX", classUnderTest, classUnderTest.getClass());
			Ingress_Index = (int) ReflectionHelper.getFieldValue("INGRESS_INDEX", classUnderTest, classUnderTest.getClass());
		} catch (NoSuchFieldException e1) {
			fail("Field value to be accessed does not exist");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalAccessException e1) {
			fail("Access to field is illegal ");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		Set<PortIDType> egressPortSet = new HashSet<>();
		egressPortSet.add(PortIDType.Port_PWE);
		Set<PortIDType> ingressPortSet = new HashSet<>();
		ingressPortSet.add(PortIDType.Port_PWE);
		srcSetList.add(Egress_Index, egressPortSet);
		srcSetList.add(Ingress_Index, ingressPortSet);
		EthernetMonitoringDataStub mutableData = new EthernetMonitoringDataStub();
	    Method m = null;
		try {
			m = ReflectionHelper.getMethod("setSourceToData",
					new Class<?>[] {ArrayList.class,EthernetMonitoringMutableDataInterface.class}, classUnderTest.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] {srcSetList,mutableData}, classUnderTest);	
		} catch (InvocationTargetException e) {
			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertTrue("Instance of EthernetPortServiceHandlerImmutableInterface is not created ",getImmutableEthernetPortServiceHandlerFlag);
		assertFalse("Port is added to Egress Source list",addEgressSourceToListFlag);
		assertFalse("Port is added to ingress source list",addIngressSourceToListFlag);
		assertTrue(VectorAppender.hasMessage(Level.ERROR));
	   }
    
    /*******************************************************************************************************************
	 * test methods for testing setDestinationToData							                   *
	 ******************************************************************************************************************/
    
    /**
     * test method for testing setDestinationToData method for setting egress and ingress destination to data when destination list is passed and data already exists at BTS
     */
    @SuppressWarnings("unchecked")
    public void testSetDestinationToDataForSettingEgressAndIngressSource(){
    	getPortFlag = false;
    	ArrayList<PortIDType> destSetList = new ArrayList<>();
		int Egress_Index = -1;
		int Ingress_Index = -1;
		try {
			Egress_Index = (int) ReflectionHelper.getFieldValue("EGRESS_INDEX", classUnderTest, classUnderTest.getClass());
			Ingress_Index = (int) ReflectionHelper.getFieldValue("INGRESS_INDEX", classUnderTest, classUnderTest.getClass());
		} catch (NoSuchFieldException e1) {
			fail("Field value to be accessed does not exist");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalAccessException e1) {
			fail("Access to field is illegal ");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		// Same index rule as the source tests. With EGRESS_INDEX 0 and INGRESS_INDEX 1, the list
		// reads [Port_PWE for egress, Port_PWE for ingress].
		destSetList.add(Egress_Index, PortIDType.Port_PWE);
		destSetList.add(Ingress_Index, PortIDType.Port_PWE);
		EthernetMonitoringDataStub mutableData = new EthernetMonitoringDataStub();
	    Method m = null;
		try {
			m = ReflectionHelper.getMethod("setDestinationToData",
					new Class<?>[] {ArrayList.class,EthernetMonitoringMutableDataInterface.class}, classUnderTest.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] {destSetList,mutableData}, classUnderTest);	
		} catch (InvocationTargetException e) {
			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// Each destination id goes through getPort, and the result goes into the data stub's
		// matching destination setter.
		assertTrue("Instance of EthernetPortServiceHandlerImmutableInterface is not created ",getImmutableEthernetPortServiceHandlerFlag);
		assertTrue("Port is not set at egress destination ",setEgressDestinationPortFlag);
		assertTrue("Port is not set at ingress destination",setIngressDestinationPortFlag);
	 }
    /**
     * test method for testing setDestinationToData method for setting egress and ingress destination to data when destination list is passed and data already exists at BTS
     * but in case of getPort(portIdType) from ethernet port handler, it will raise exception and the destination port will not be set
     */
    @SuppressWarnings("unchecked")
    public void testSetDestinationToDataForEgressAndIngressSourceNotSet(){
    	// Failing lookups: neither destination setter may be reached, and the error must be logged
    	// inside setDestinationToData rather than thrown.
    	getPortFlag = true;
    	ArrayList<PortIDType> destSetList = new ArrayList<>();
		int Egress_Index = -1;
		int Ingress_Index = -1;
		try {
			Egress_Index = (int) ReflectionHelper.getFieldValue("EGRESS_INDEX", classUnderTest, classUnderTest.getClass());
			Ingress_Index = (int) ReflectionHelper.getFieldValue("INGRESS_INDEX", classUnderTest, classUnderTest.getClass());
		} catch (NoSuchFieldException e1) {
			fail("Field value to be accessed does not exist");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalAccessException e1) {
			fail("Access to field is illegal ");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		destSetList.add(Egress_Index, PortIDType.Port_PWE);
		destSetList.add(Ingress_Index, PortIDType.Port_PWE);
		EthernetMonitoringDataStub mutableData = new EthernetMonitoringDataStub();
	    Method m = null;
		try {
			m = ReflectionHelper.getMethod("setDestinationToData",
					new Class<?>[] {ArrayList.class,EthernetMonitoringMutableDataInterface.class}, classUnderTest.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] {destSetList,mutableData}, classUnderTest);	
		} catch (InvocationTargetException e) {
			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertTrue("Instance of EthernetPortServiceHandlerImmutableInterface is not created ",getImmutableEthernetPortServiceHandlerFlag);
		assertFalse("Port is set at egress destination ",setEgressDestinationPortFlag);
		assertFalse("Port is set at ingress destination",setIngressDestinationPortFlag);
		assertTrue(VectorAppender.hasMessage(Level.ERROR));
	   }
    
    /*******************************************************************************************************************
	 * test methods for testing getSourceSetFromQ1FetchedData							                   *
	 ******************************************************************************************************************/	
    /**
     * test method for testing getSourceSetFromQ1FetchedData when fetched data model object and config data are not null
     */
    @SuppressWarnings("unchecked")
    public void testGetSourceSetFromQ1FetchedDataForNonNullValidConfigDataSet(){
        // The fetched-data stub reports a single config entry: source FE1, egress destination FE2
        // and ingress destination SFP.
        isValidConfigData = true;
    	ArrayList<Set<PortIDType>> setPortList = new ArrayList<>();
    	EthernetMonitoringQ1FetchedDataModelStub monitoringQ1FetchedData = new EthernetMonitoringQ1FetchedDataModelStub();
    	Method m = null ;
    	try {
			m = ReflectionHelper.getMethod("getSourceSetFromQ1FetchedData",
					new Class<?>[] {EthernetMonitoringQ1FetchedDataModel.class}, classUnderTest.getClass());
			setPortList =(ArrayList<Set<PortIDType>>)ReflectionHelper.invokeMethod(m, new Object[] {monitoringQ1FetchedData}, classUnderTest);	
		} catch (InvocationTargetException e) {
			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} 
    	// For the one valid entry, the assertions expect two sets: egress at index 0 and ingress
    	// at index 1, each holding exactly one port.
    	assertEquals("The length of arraylist returned is incorrect", 2, setPortList.size());
        assertTrue(setPortList.get(0) instanceof Set<?>) ;
        Set<PortIDType> egressSet = setPortList.get(0) ;
        assertEquals("The length of Hashset is incorrect", 1, egressSet.size());
        assertTrue(setPortList.get(1) instanceof Set<?>) ;
        Set<PortIDType> ingressSet = setPortList.get(1) ;
        assertEquals("The length of Hashset is incorrect", 1, ingressSet.size());		
    }
    /**
     * test method for testing getSourceSetFromQ1FetchedData when fetched data model object is not null and the config values fetched from it are invalid
     */
    public void testGetSourceSetFromQ1FetchedDataForNonNullInvalidConfigDataSet(){
        // Invalid entry: PWE source, NONE egress destination and PWE ingress destination. Only the
        // outer size of 2 is checked, so both set slots are expected even for this entry.
        isValidConfigData = false;
    	ArrayList<Set<PortIDType>> setPortList = new ArrayList<>();
    	EthernetMonitoringQ1FetchedDataModelStub monitoringQ1FetchedData = new EthernetMonitoringQ1FetchedDataModelStub();
    	Method m = null ;
    	try {
			m = ReflectionHelper.getMethod("getSourceSetFromQ1FetchedData",
					new Class<?>[] {EthernetMonitoringQ1FetchedDataModel.class}, classUnderTest.getClass());
			setPortList =(ArrayList<Set<PortIDType>>)ReflectionHelper.invokeMethod(m, new Object[] {monitoringQ1FetchedData}, classUnderTest);	
		} catch (InvocationTargetException e) {
			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} 
    	assertEquals("The length of arraylist returned is incorrect", 2, setPortList.size());
    	
    }
    
    /*******************************************************************************************************************
	 * test methods for testing getDestinationFromQ1FetchedData							                   *
	 ******************************************************************************************************************/
    /**
     * test method for testing getDestinationFromQ1FetchedData when fetched data model object and config data are not null
     */
    @SuppressWarnings("unchecked")
    public void testGetDestinationFromQ1FetchedDataForNonNullValidConfigDataSet(){
        // Expects one destination id per direction for the FE2 and SFP entry, egress at index 0
        // and ingress at index 1.
        isValidConfigData = true;
    	ArrayList<PortIDType> setPortList = new ArrayList<>();
    	EthernetMonitoringQ1FetchedDataModelStub monitoringQ1FetchedData = new EthernetMonitoringQ1FetchedDataModelStub();
    	Method m = null ;
    	try {
			m = ReflectionHelper.getMethod("getDestinationFromQ1FetchedData",
					new Class<?>[] {EthernetMonitoringQ1FetchedDataModel.class}, classUnderTest.getClass());
			setPortList =(ArrayList<PortIDType>)ReflectionHelper.invokeMethod(m, new Object[] {monitoringQ1FetchedData}, classUnderTest);	
		} catch (InvocationTargetException e) {
			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} 
    	assertEquals("The length of arraylist returned is incorrect", 2, setPortList.size());
        assertTrue(setPortList.get(0) instanceof PortIDType) ;
        assertTrue(setPortList.get(1) instanceof PortIDType) ;
    }
    
    /**
     * test method for testing getDestinationFromQ1FetchedData when fetched data model object is not null and the config values fetched from it are invalid
     */
    public void testGetDestinationFromQ1FetchedDataForNonNullInvalidConfigDataSet(){
    	// The list is still expected to hold two slots for the NONE and PWE destinations of the
    	// invalid entry.
    	isValidConfigData = false;
    	ArrayList<PortIDType> setPortList = new ArrayList<>();
    	EthernetMonitoringQ1FetchedDataModelStub monitoringQ1FetchedData = new EthernetMonitoringQ1FetchedDataModelStub();
    	Method m = null ;
    	try {
			m = ReflectionHelper.getMethod("getDestinationFromQ1FetchedData",
					new Class<?>[] {EthernetMonitoringQ1FetchedDataModel.class}, classUnderTest.getClass());
			setPortList =(ArrayList<PortIDType>)ReflectionHelper.invokeMethod(m, new Object[] {monitoringQ1FetchedData}, classUnderTest);	
		} catch (InvocationTargetException e) {
			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} 
    	assertEquals("The length of arraylist returned is incorrect", 2, setPortList.size());
    }

    /*******************************************************************************************************************
	 * test methods for testing updateMonitoringDataFromFetchedData							                   *
	 ******************************************************************************************************************/
    /**
     * test method for testing updateMonitoringDataFromFetchedData with successful update of source and destination
     */
    public void testUpdateMonitoringDataFromFetchedDataForSuccessfulUpdates(){
       // Valid config entry and a succeeding getPort; the fetched-data stub reports monitoring as
       // enabled.
       isValidConfigData = true;
       getPortFlag = false;
       EthernetMonitoringQ1FetchedDataModelStub monitoringQ1FetchedData = new EthernetMonitoringQ1FetchedDataModelStub();
       Method m = null ;
       try {
			m = ReflectionHelper.getMethod("updateMonitoringDataFromFetchedData",
					new Class<?>[] {EthernetMonitoringQ1FetchedDataModel.class}, classUnderTest.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] {monitoringQ1FetchedData}, classUnderTest);	
		} catch (InvocationTargetException e) {
			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} 
       // Expected, per the assertions: mutable data is requested, setMonitoringEnabled is called
       // on it, and the port handler is requested to resolve the fetched port ids.
       assertTrue("Instance of EthernetMonitoringMutableDataInterface is not created",getMutableEthernetMonitoringDataFlag);
	   assertTrue("Monitoring state is not set",setMonitoringEnabledFlag);
	   assertTrue("Instance of EthernetPortServiceHandlerImmutableInterface is not created ",getImmutableEthernetPortServiceHandlerFlag);
    }
    
    
	/**
	 * test method for testing if the instances of EthernetMonitoringFetchRequestInterface and EthernetMonitoringSendRequestInterface gets created
	 * 
	 */
    public void testInitializeForSuccessfulCreationIfInstances() {
    	EthernetMonitoringFetchRequestInterface eMonitoringFetchRequestProcessor = null;
    	EthernetMonitoringSendRequestInterface eMonitoringSendRequestProcessor = null;
	    Method m = null;
    	try {
			// The private method's name is spelled initiliaze, and the reflective lookup must use
			// that exact spelling.
			m = ReflectionHelper.getMethod("initiliaze",new Class<?>[] {}, classUnderTest.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest);	
		} catch (InvocationTargetException e) {
			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
    	try {
    		// Both processors are expected after initialization. If they are obtained through the
    		// builder stub's getTRSResponseProcessorRef, each is a new
    		// EthernetMonitoringSendFetchResponseProcessorStub wrapping a fresh
    		// TRSSendResponseProcessorStub.
    		eMonitoringFetchRequestProcessor = (EthernetMonitoringFetchRequestInterface)ReflectionHelper.getFieldValue("myEMonitoringFetchRequestProcessor", classUnderTest, EthernetMonitoringModelLogic.class);
    		eMonitoringSendRequestProcessor = (EthernetMonitoringSendRequestInterface)ReflectionHelper.getFieldValue("myEMonitoringSendRequestProcessor", classUnderTest, EthernetMonitoringModelLogic.class);
		} catch (NoSuchFieldException e) {
			fail("No field of name myEMonitoringFetchRequestProcessor and myEMonitoringSendRequestProcessor exists");
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			fail("Access to the field myEMonitoringFetchRequestProcessor , myEMonitoringSendRequestProcessor is denied");
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
    	assertNotNull("Instance of EMonitoringFetchRequestProcessoris null",eMonitoringFetchRequestProcessor);
    	assertNotNull("Instance of EMonitoringSendRequestProcessoris null",eMonitoringSendRequestProcessor);
    }
    
    /**
	 * test method for testing updated Source set size is different from existing source set size
	 * 
	 */
    public void testSourceSetCompareForDiffInSetSizeOfUpdatedAndExistingSource(){
        Set <EthernetPort> updatedSourceSet = new HashSet<>();
        // Whether the second GigabitPort adds an entry depends on GigabitPort's equals and
        // hashCode. The assertion expects sourceSetCompare to return true, which these tests treat
        // as the sets differing.
        updatedSourceSet.add(new GigabitPort());
        Set<EthernetPort> existingSourceSet = new HashSet<>();
        existingSourceSet.add(new GigabitPort());
        existingSourceSet.add(new GigabitPort());
        boolean isDataDiff = false;
        Method m = null;
        try {
			m = ReflectionHelper.getMethod("sourceSetCompare",
					new Class<?>[] {Set.class,Set.class}, classUnderTest.getClass());
			isDataDiff = (boolean) ReflectionHelper.invokeMethod(m, new Object[] {updatedSourceSet,existingSourceSet}, classUnderTest);
			
		} catch (InvocationTargetException e) {
			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
        assertTrue("No difference in size of updated and existing source set ", isDataDiff);
   } 
    /**
	 * test method for testing updated Source set size is same as existing source set size and both sets are empty
	 * 
	 */
    public void testSourceSetCompareForEmptyUpdatedAndExistingSource(){
        // Two empty sets are expected to compare as not different, so the method should return
        // false.
        Set <EthernetPort> updatedSourceSet = new HashSet<>();
        Set<EthernetPort> existingSourceSet = new HashSet<>();
        boolean isDataDiff = false;
        Method m = null;
        try {
			m = ReflectionHelper.getMethod("sourceSetCompare",
					new Class<?>[] {Set.class,Set.class}, classUnderTest.getClass());
			isDataDiff = (boolean) ReflectionHelper.invokeMethod(m, new Object[] {updatedSourceSet,existingSourceSet}, classUnderTest);
		} catch (InvocationTargetException e) {
			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
        assertFalse("Difference in size of updated and existing source set ", isDataDiff);
    } 
    /**
	 * test method for testing updated Source set size is same as existing source set size and elements in both set are not null and portId of both elements are same
	 * 
	 */
    public void testSourceSetCompareForNonEmptyUpdatedAndExistingSourceSamePortId(){
        // Two distinct GigabitPort objects are expected to compare as not different. Separate
        // object identity alone therefore must not count as a change.
        Set <EthernetPort> updatedSourceSet = new HashSet<>();
        GigabitPort portUpdated = new GigabitPort();
        updatedSourceSet.add(portUpdated);
        Set<EthernetPort> existingSourceSet = new HashSet<>();
        GigabitPort portExisting = new GigabitPort();
        existingSourceSet.add(portExisting);
        boolean isDataDiff = false;
        Method m = null;
        try {
			m = ReflectionHelper.getMethod("sourceSetCompare",
					new Class<?>[] {Set.class,Set.class}, classUnderTest.getClass());
			isDataDiff = (boolean) ReflectionHelper.invokeMethod(m, new Object[] {updatedSourceSet,existingSourceSet}, classUnderTest);
		} catch (InvocationTargetException e) {
			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
        assertFalse("Difference in size of updated and existing source set ", isDataDiff);
    } 
    /**
	 * test method for testing updated Source set size is same as existing source set size and elements in both set are not null and portId of both elements are different
	 * 
	 */
    public void testSourceSetCompareForNonEmptyUpdatedAndExistingSourceDiffPortId(){
        // A GigabitPort against an InternalPort, so the port ids differ and a difference is
        // expected.
        Set <EthernetPort> updatedSourceSet = new HashSet<>();
        GigabitPort portUpdated = new GigabitPort();
        updatedSourceSet.add(portUpdated);
        Set<EthernetPort> existingSourceSet = new HashSet<>();
        InternalPort portExisting = new InternalPort();
        existingSourceSet.add(portExisting);
        boolean isDataDiff = false;
        Method m = null;
        try {
			m = ReflectionHelper.getMethod("sourceSetCompare",
					new Class<?>[] {Set.class,Set.class}, classUnderTest.getClass());
			isDataDiff = (boolean) ReflectionHelper.invokeMethod(m, new Object[] {updatedSourceSet,existingSourceSet}, classUnderTest);
		} catch (InvocationTargetException e) {
			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
        assertTrue("Difference in size of updated and existing source set ", isDataDiff);
    } 
 /**
	 * test method for testing updated and existing ingress configuration is same or not when Y value for updated ingress Dest Port is Non null and Y value for existing ingress Dest Port is null
	 * 
	 */
    public void testisIngressConfigurationSameForUpdatedIngDestPortNonNullAndExistingIngDestPortNull(){
        // Across these configuration tests, isIngressConfigurationSame and
        // isEgressConfigurationSame are expected to return true when the compared direction
        // differs and false when it matches. Here only the updated side has an ingress
        // destination.
        EthernetMonitoringData updatedData = new EthernetMonitoringData();
        updatedData.setIngressDestinationPort(new GigabitPort());
        EthernetMonitoringData existingData = new EthernetMonitoringData();
        existingData.setIngressDestinationPort(null);
        boolean isDataDiff = false;
        Method m = null;
        try {
			m = ReflectionHelper.getMethod("isIngressConfigurationSame",
					new Class<?>[] {EthernetMonitoringImmutableDataInterface.class,EthernetMonitoringImmutableDataInterface.class}, classUnderTest.getClass());
			isDataDiff = (boolean) ReflectionHelper.invokeMethod(m, new Object[] {updatedData,existingData}, classUnderTest);
		} catch (InvocationTargetException e) {
			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
        assertTrue("Difference in size of updated and existing source set ", isDataDiff);	
    } 
    /**
	 * test method for testing updated and existing ingress configuration is same or not when Y value for updated ingress Dest Port is null and Y value for existing ingress Dest Port is non null
	 * 
	 */
    public void testisIngressConfigurationSameForUpdatedIngDestPortNonAndExistingIngDestPortNonNull(){
        EthernetMonitoringData updatedData = new EthernetMonitoringData();
        // The reverse case: only the existing side has an ingress destination.
        updatedData.setIngressDestinationPort(null);
        EthernetMonitoringData existingData = new EthernetMonitoringData();
        existingData.setIngressDestinationPort(new GigabitPort());
        boolean isDataDiff = false;
        Method m = null;
        try {
			m = ReflectionHelper.getMethod("isIngressConfigurationSame",
					new Class<?>[] {EthernetMonitoringImmutableDataInterface.class,EthernetMonitoringImmutableDataInterface.class}, classUnderTest.getClass());
			isDataDiff = (boolean) ReflectionHelper.invokeMethod(m, new Object[] {updatedData,existingData}, classUnderTest);
		} catch (InvocationTargetException e) {
			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
        assertTrue("Difference in size of updated and existing source set ", isDataDiff);	
    } 
    /**
	 * test method for testing updated and existing ingress configuration is same or not when Y value for updated ingress Dest Port is Non null and Y value for existing ingress Dest Port is non null
	 * 
	 */
    public void testisIngressConfigurationSameForUpdatedIngDestPortNonNullAndExistingIngDestPortNonNull(){
     	EthernetMonitoringData updatedData = new EthernetMonitoringData();
        // Both ingress destinations are set, but to different port types: GigabitPort against
        // InternalPort.
        updatedData.setIngressDestinationPort(new GigabitPort());
        EthernetMonitoringData existingData = new EthernetMonitoringData();
        existingData.setIngressDestinationPort(new InternalPort());	
        boolean isDataDiff = false;
        Method m = null;
        try {
			m = ReflectionHelper.getMethod("isIngressConfigurationSame",
					new Class<?>[] {EthernetMonitoringImmutableDataInterface.class,EthernetMonitoringImmutableDataInterface.class}, classUnderTest.getClass());
			isDataDiff = (boolean) ReflectionHelper.invokeMethod(m, new Object[] {updatedData,existingData}, classUnderTest);
		} catch (InvocationTargetException e) {
			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
        assertTrue("Difference in size of updated and existing source set ", isDataDiff);	
    }
    /**
	 * test method for testing updated and existing egress configuration is same or not when Y value for updated egress Dest Port is Non null and Y value for existing egress Dest Port is null
	 * 
	 */
    public void testisEgressConfigurationSameForUpdatedEgDestPortNonNullAndExistingEgDestPortNull(){
     	// Egress analog of the null-existing case: only the updated side has an egress
     	// destination.
     	EthernetMonitoringData updatedData = new EthernetMonitoringData();
        updatedData.setEgressDestinationPort(new GigabitPort());
        EthernetMonitoringData existingData = new EthernetMonitoringData();
        existingData.setEgressDestinationPort(null);
        boolean isDataDiff = false;
        Method m = null;
        try {
			m = ReflectionHelper.getMethod("isEgressConfigurationSame",
					new Class<?>[] {EthernetMonitoringImmutableDataInterface.class,EthernetMonitoringImmutableDataInterface.class}, classUnderTest.getClass());
			isDataDiff = (boolean) ReflectionHelper.invokeMethod(m, new Object[] {updatedData,existingData}, classUnderTest);
		} catch (InvocationTargetException e) {
			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
        assertTrue("Difference in size of updated and existing source set ", isDataDiff);	
    }  
    /**
	 * test method for testing updated and existing ingress configuration is same or not when updated Y values and existing Y values for source set are compared
	 * 
	 */
    public void testisIngressConfigurationSameForUpdatedAndExistingIngSourceSetCompare(){
    	// The ingress source sets are built differently, two GigabitPort additions against one.
    	// Destinations keep their defaults on both sides.
    	EthernetMonitoringData updatedData = new EthernetMonitoringData();
    	Set <EthernetPort> updateIngSrcSet = new HashSet<>();
    	updateIngSrcSet.add(new GigabitPort());
    	updateIngSrcSet.add(new GigabitPort());
    	updatedData.setIngressSourceSet(updateIngSrcSet);
    	EthernetMonitoringData existingData = new EthernetMonitoringData();
    	Set <EthernetPort> existingEgSrcSet = new HashSet<>();
    	existingEgSrcSet.add(new GigabitPort());
    	existingData.setIngressSourceSet(existingEgSrcSet);
    	boolean isDataDiff = false;
        Method m = null;
        try {
			m = ReflectionHelper.getMethod("isIngressConfigurationSame",
					new Class<?>[] {EthernetMonitoringImmutableDataInterface.class,EthernetMonitoringImmutableDataInterface.class}, classUnderTest.getClass());
			isDataDiff = (boolean) ReflectionHelper.invokeMethod(m, new Object[] {updatedData,existingData}, classUnderTest);
		} catch (InvocationTargetException e) {
			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
        assertTrue("Difference in size of updated and existing source set ", isDataDiff);	
    }  
    /**
	 * test method for testing updated and existing egress configuration is same or not when updated Y values and existing Y values for source set are compared
	 * 
	 */
    public void testisEgressConfigurationSameForUpdatedAndExistingEgSourceSetCompare(){
    	EthernetMonitoringData updatedData = new EthernetMonitoringData();
    	Set <EthernetPort> updatedEgSrcSet = new HashSet<>();
    	updatedEgSrcSet.add(new GigabitPort());
    	updatedEgSrcSet.add(new GigabitPort());
    	// Only the ingress source sets are filled on both objects, so the egress fields keep their
    	// defaults and match. The assertion expects isEgressConfigurationSame to report no
    	// difference.
    	updatedData.setIngressSourceSet(updatedEgSrcSet);
    	EthernetMonitoringData existingData = new EthernetMonitoringData();
    	Set <EthernetPort> existingEgSrcSet = new HashSet<>();
    	existingEgSrcSet.add(new GigabitPort());
    	existingData.setIngressSourceSet(existingEgSrcSet);
    	boolean isDataDiff = false;
        Method m = null;
        try {
			m = ReflectionHelper.getMethod("isEgressConfigurationSame",
					new Class<?>[] {EthernetMonitoringImmutableDataInterface.class,EthernetMonitoringImmutableDataInterface.class}, classUnderTest.getClass());
			isDataDiff = (boolean) ReflectionHelper.invokeMethod(m, new Object[] {updatedData,existingData}, classUnderTest);
		} catch (InvocationTargetException e) {
			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
        assertFalse("Difference in size of updated and existing source set ", isDataDiff);	
    }  
    /**
	 * test method for testing updated and existing egress configuration is same or not when Y value for updated egress Dest Port is null and Y value for existing egress Dest Port is non null
	 * 
	 */
    public void testisEgressConfigurationSameForUpdatedEgDestPortNonAndExistingEgDestPortNonNull(){
     	// Only the existing side has an egress destination.
     	EthernetMonitoringData updatedData = new EthernetMonitoringData();
        updatedData.setEgressDestinationPort(null);
        EthernetMonitoringData existingData = new EthernetMonitoringData();
        existingData.setEgressDestinationPort(new GigabitPort());
        boolean isDataDiff = false;
        Method m = null;
        try {
			m = ReflectionHelper.getMethod("isEgressConfigurationSame",
					new Class<?>[] {EthernetMonitoringImmutableDataInterface.class,EthernetMonitoringImmutableDataInterface.class}, classUnderTest.getClass());
			isDataDiff = (boolean) ReflectionHelper.invokeMethod(m, new Object[] {updatedData,existingData}, classUnderTest);
		} catch (InvocationTargetException e) {
			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
        assertTrue("Difference in size of updated and existing source set ", isDataDiff);	
    } 
    /**
	 * test method for testing updated and existing egress configuration is same or not when Y value for updated egress Dest Port is Non null and Y value for existing egress Dest Port is non null
	 * but Y values are different from each other
	 * 
	 */
   public void testisEgressConfigurationSameForUpdatedEgDestPortNonNullAndExistingEgDestPortNonNull(){
    	// Both egress destinations are set but to different port types, so a difference is
    	// expected.
    	EthernetMonitoringData updatedData = new EthernetMonitoringData();
        updatedData.setEgressDestinationPort(new GigabitPort());
        EthernetMonitoringData existingData = new EthernetMonitoringData();
        existingData.setEgressDestinationPort(new InternalPort());	
        boolean isDataDiff = false;
        Method m = null;
        try {
			m = ReflectionHelper.getMethod("isEgressConfigurationSame",
					new Class<?>[] {EthernetMonitoringImmutableDataInterface.class,EthernetMonitoringImmutableDataInterface.class}, classUnderTest.getClass());
			isDataDiff = (boolean) ReflectionHelper.invokeMethod(m, new Object[] {updatedData,existingData}, classUnderTest);
		} catch (InvocationTargetException e) {
			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
        assertTrue("Difference in size of updated and existing source set ", isDataDiff);	
    }    
	///////////////////////////////////////////////////////// Utility Methods//////////////////////////////////////////////////////////////////    
    
    private void setValueOfField(String field, Object value) {
		
		// Fields are looked up with getDeclaredField on the model's runtime class. Only fields
		// declared in EthernetMonitoringModelLogic itself are reachable this way, not inherited
		// ones.
		Class ctrlClass = classUnderTest.getClass();
		try {
			Field fieldToSet = ctrlClass.getDeclaredField(field);
			// setAccessible lifts the access check, so non-public fields can be written.
			fieldToSet.setAccessible(true);
			// A value whose type does not fit the field raises IllegalArgumentException, which is
			// reported below as a failure.
			fieldToSet.set(classUnderTest, value);
		}catch(SecurityException e){
			fail("Security Exception thrown "+ e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (NoSuchFieldException e) {
			fail("Such field does not exist "+ e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalArgumentException e) {
			fail("Argument is Illegal "+ e.getMessage());			
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			fail("Illegal Access Exception " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch(Exception e){
			fail("Unknown Exception occured "+ e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
	}
    
    /**
	 * Stub to override the behavior of source and destination setter methods of EtherneMonitoringData class
	 * The setters only record that they were called
	 * 
	 */
    public class EthernetMonitoringDataStub extends EthernetMonitoringData {
    	@Override 
    	public void setEgressDestinationPort(EthernetPort port){
    		// Records the call only and drops the port, so later reads of the egress destination
    		// still come from the overridden getter.
    		setEgressDestinationPortFlag = true;
    	}
        
    	@Override 
		public void setIngressDestinationPort(EthernetPort port){
    		setIngressDestinationPortFlag = true;
    	}
        
    	@Override 
		public void addEgressSourceToList(EthernetPort port){
    		addEgressSourceToListFlag = true;
    	}

    	@Override
		public void addIngressSourceToList(EthernetPort port){
    		addIngressSourceToListFlag = true;
    	}
    	
    	@Override
		public EthernetPort getEgressDestinationPort(){   
    		EthernetPort retVal = null;
   			// Returns a new GigabitPort on every call unless returnNullFlag is set, so two calls
   			// never return the same object.
   			retVal = (!returnNullFlag)? new GigabitPort() : null;
   			return retVal;
   	 	}
    	
    	@Override 
		public Set<EthernetPort> getEgressSourceSet(){   
    		Set<EthernetPort> retVal = null;
   			// Returns a new empty HashSet per call, so ports added to one returned set are not
   			// seen by the next call.
   			retVal = (!returnNullFlag)? new HashSet<>() : null;
   			return retVal;
   		}
    	
    	/**
    	 * No-argument method, so it does not override a setter that takes a set.
    	 */
    	public void setEgressSourceSet(){
    		
    	}
    	
    	@Override 
		public EthernetPort getIngressDestinationPort(){   
    		EthernetPort retVal = null;
   			retVal = (!returnNullFlag)? new GigabitPort() : null;
   			return retVal;
   		}
    	
    	/**
    	 * No-argument overload; the single-argument setIngressDestinationPort above is the one
    	 * that records calls.
    	 */
    	public void setIngressDestinationPort(){
    		
    	}
    	
    	@Override
		public Set<EthernetPort> getIngressSourceSet(){   
    		Set<EthernetPort> retVal = null;
   			retVal = (!returnNullFlag)? new HashSet<>() : null;
   			return retVal;
   		}
    	
    	/**
    	 * No-argument method; calls to setIngressSourceSet with a set still reach
    	 * EthernetMonitoringData.
    	 */
    	public void setIngressSourceSet(){

    	}
    	
    	@Override 
		public void setMonitoringEnabled(boolean isMonitoringEnabled){
    		// Raises setMonitoringEnabledFlag for any argument and stores nothing.
    		// isMonitoringEnabled below answers true regardless.
    		setMonitoringEnabledFlag = true;
    	}
    	
    	@Override 
		public boolean isMonitoringEnabled(){   
    		return true;
   	 	}
	}
	
    /**
	 * Stub to override the behavior of methods of SCFCommunicator class
	 * 
	 */
    public class EthernetMonitoringSCFCommunicatorStub extends EthernetMonitoringSCFCommunicator{
			public EthernetMonitoringSCFCommunicatorStub(TransmissionBaseController trsMainController){
				// Passes the controller straight to EthernetMonitoringSCFCommunicator.
				super(trsMainController);
			}
			
			@Override
			public EthernetMonitoringImmutableDataInterface readMonitoringDataFromSCFData(SCFDataModel scfDataModel) throws EMException{
				// Ignores the SCF model and returns a new data stub. Callers therefore see fixed
				// getter values: monitoring enabled, GigabitPort destinations and empty source
				// sets.
				return new EthernetMonitoringDataStub();
			}	
			
			@Override
			 public void updateMonitoringDataFromSCFData() throws EMException{					 
				 // Reads the outer switch at call time. True records success; false throws an
				 // EMException created without a message.
				 if(updateMonitoringDataFromSCFData){
					 updateMonitoringDataFromSCFDataFlag = true;
				 }
				 else{
					 throw new EMException();
				 }
			}
			
			@Override
			 public void updateSCFDataModelFromSharedData() throws EMException{					 
				 if(updateSCFDataModelFromSharedData){
					 updateSCFDataModelFromSharedDataFlag = true;
				 }
				 else{
					 throw new EMException();
				 }
			}
			
		    /**
		     * Follows the same switch-and-flag pattern for the fetched-data update.
		     */
		    public void updateSCFDataFromFetchedData() throws EMException{					 
				 if(updateSCFDataFromFetchedData){
					 updateSCFDataFromFetchedDataFlag = true;
				 }
				 else{
					 throw new EMException();
				 }
			}

	}
    
    public class EthernetMonitoringControllerStub extends EthernetMonitoringController{

    	public EthernetMonitoringControllerStub(ContextType contextType) {
    		// Passes the context type to the real controller constructor; every test here uses
    		// LAUNCHED_STANDALONE.
    		super(contextType);
    	}
    	
    	@Override
    	public void setNavigationErrorIcon() {
    		
    	}
    	@Override
		public void notifySendStarted() throws EMException{
    		   // The outer instance is named explicitly with
    		   // EthernetMonitoringModelLogicTest.this. The switch decides between recording the
    		   // call and throwing EMException.
    		   if (EthernetMonitoringModelLogicTest.this.isNotifySendStarted)
   			{
   				EthernetMonitoringModelLogicTest.this.notifySendStartedFlag = true;   				
   			}
    		   else{
    			   throw new EMException();  
    		   }   			   			
    	}
        
    	@Override
		public void notifyFetchStarted() throws EMException{
    	   // Same pattern for the fetch-started notification, driven by isNotifyFetchStarted.
    	   if (EthernetMonitoringModelLogicTest.this.isNotifyFetchStarted)
			{
    		   EthernetMonitoringModelLogicTest.this.notifyAllFetchStartedFlag = true;				
			}
  		   else{
  			   throw new EMException();   
  		   }   
   }
    	
    	@Override
		public void notifyModelStateChangeForSendComplete(){
    		// Completion notifications have no switch and always record.
    		EthernetMonitoringModelLogicTest.this.notifyModelStateChangeForSendCompleteFlag = true;  
    	}	
    	
    	@Override
		public void notifyModelStateChangeForFetchComplete(){
    		EthernetMonitoringModelLogicTest.this.notifyModelStateChangeForFetchCompleteFlag = true;  
    	}
    	
    	@Override
		public void notifyModelStateChange() {
    		EthernetMonitoringModelLogicTest.this.notifyModelStateChangeFlag = true;  			
    	}       
    }   

    /**
     * class to override the behaviour of method makeNewSCFCommunicator
     * creates an SCF communicator and passes it to requester
     *  
     */
    protected class EthernetMonitoringModelLogicBuilderStub extends EthernetMonitoringModelLogic.EthernetMonitoringModelLogicBuilder{

    	public EthernetMonitoringModelLogicBuilderStub(EthernetMonitoringModelLogic emModelLogicobj){
    		// Qualified superclass constructor call. EthernetMonitoringModelLogicBuilder is an
    		// inner class of EthernetMonitoringModelLogic, so its constructor needs an enclosing
    		// model, which the argument supplies.
    		emModelLogicobj.super();
    	}
    	
		@Override
    	public EthernetMonitoringSCFCommunicator makeNewSCFCommunicator(TransmissionBaseController trsMainController) {
			// Each call builds a new communicator stub around the given controller and also keeps
			// it in the outer field.
			createSCFCommunicatorFlag = true;
			ethernetMonitoringSCFCommunicatorStub = new EthernetMonitoringSCFCommunicatorStub(trsMainController);
			return ethernetMonitoringSCFCommunicatorStub;
		}
		
		@Override
		public EthernetMonitoringImmutableDataInterface getImmutableEthernetMonitoringData(){	
			getImmutableEthernetMonitoringDataFlag = true;		
			// Returns the same outer object on every call. Tests that need specific data replace
			// monitoringDataToValidate before calling the model.
			return monitoringDataToValidate;
		}
		
	    @Override
		public TRSSendResponseProcessor getTRSResponseProcessorRef(){
			// Builds a new processor stub per call.
			TRSSendResponseProcessorStub tRSSendResponseProcessor = new TRSSendResponseProcessorStub();
			return tRSSendResponseProcessor;
		}
	    
	    @Override
	    public EthernetMonitoringValidator makeNewEthernetMonitoringValidator(){
	    	// Any validator the model gets from this builder is EthernetMonitoringValidatorStub,
	    	// so validation reports ERROR in these tests.
	    	EthernetMonitoringValidator ethernetMonitoringValidator = new EthernetMonitoringValidatorStub();
	    	return ethernetMonitoringValidator ;
	    }
		
	    @Override
	    public EthernetMonitoringMutableDataInterface getMutableEthernetMonitoringData(){
	    	getMutableEthernetMonitoringDataFlag = true;		
	    	// Returns a new data stub per call. Changes made through one returned object are not
	    	// visible through the next one or through getImmutableEthernetMonitoringData.
	    	EthernetMonitoringData ethernetMonitoringMutableData = new EthernetMonitoringDataStub();  
	    	return ethernetMonitoringMutableData; 			
	    }
		
	    @Override
	    public EthernetPortServiceHandlerImmutableInterface getImmutableEthernetPortServiceHandler(){
	    	getImmutableEthernetPortServiceHandlerFlag = true;
	    	// Returns a new port handler stub per call; its getPort behavior is set by
	    	// getPortFlag.
	    	EthernetPortServiceHandlerImmutableInterface portHandlerInterface = new EthernetPortServiceHandlerStub();
			return portHandlerInterface;
	    }
	    
	    @Override
	    public String getMessageFromResourceBundle(ResourceBundleType resBundle){
			String retString = null;			
			// Maps three keys to their own constant names and any other key to null, because each
			// line overwrites retString only on its match. For example,
			// POPUP_ERROR_SENDING_COMMAND leaves null after the first line, becomes its name on
			// the second and keeps it through the third.
			retString = (ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE == resBundle)? "POPUP_COMMAND_FAILED_DIALOG_TITLE" : retString;
			retString = (ResourceBundleType.POPUP_ERROR_SENDING_COMMAND == resBundle)? "POPUP_ERROR_SENDING_COMMAND" : retString;	
			retString = (ResourceBundleType.POPUP_ETHERNET_MONITORING_TITLE == resBundle)? "POPUP_ETHERNET_MONITORING_TITLE" : retString;
			return retString;
		}
		/**
		 * overriden method that records the dialog instead of showing it,
		 * or throws when the dialog is configured to fail
		 */
	    @Override
	    public void showErrorDialog(String alertTitle,String message,String dialogTitle) throws EMException{
	    	if(isShowErrorDialog){
	    		showErrorDialogFlag = true;			
			}
	    	else {
	    		throw new EMException();
	    	}
		}
	    /**
		 * overriden method to return the stubbed version of the method
		 */
	    public SCFModelInstanceHandler getNewSCFModelInstanceHandlerReference(TransmissionBaseController myTRSMainController)
		{
			// Carries no @Override annotation. It builds a fresh SCFModelInstanceHandlerStub and
			// ignores the controller argument.
			SCFModelInstanceHandler mySCFHandler = new SCFModelInstanceHandlerStub();
			return mySCFHandler;			
		}
	    /**
		 * overriden method to return the stubbed version of the method
		 */
		public SCFDataModel getSCFDataModelReferecne(SCFModelInstanceHandler mySCFHandler)
		{
			// Ignores the handler argument and returns a new, empty SCFDataModel.
			SCFDataModel ctr = new SCFDataModel();
			return ctr;
		}
		/**
		 * overriden method to return the stubbed version of the method
		 */
		public PhysicalIFSettingsAssociations getPhysicalIFSettingsAssociations(SCFDataModel ctr)
		{
			// Wraps the given model in an association stub that adds no behavior.
			PhysicalIFSettingsAssociations tr = new PhysicalIFSettingsAssociationsStub(ctr);
			return tr;
		}
		/**
		 * overriden method to return the stubbed version of the method
		 */
		public TransmissionMainAssociations getTransmissionMainAssociations(SCFDataModel ctr)
		{
			// Same pattern for the transmission main associations: the given model is wrapped in a
			// stub with no added behavior.
			TransmissionMainAssociations ta = new TransmissionMainAssociationsStub(ctr);
			return ta;
		}
		
		/**
		 * overriden method to return stubbed version of the send fetch mediator
		 */
	    @Override
		public EthernetMonitoringSendFetchMediator getEthernetMonitoringSendFetchMediator(
				EthernetMonitoringModelLogic ethernetMonitoringModelLogic) {
			// Returns a new mediator stub around the given model on each call.
			return new EthernetMonitoringSendFetchMediatorStub(ethernetMonitoringModelLogic);		
		}
    } 
    
    /**
	 * Stub validator that always reports a validation error
	 */
    public class EthernetMonitoringValidatorStub extends EthernetMonitoringValidator{
    	@Override
		public ValidationResult validateData(EthernetMonitoringImmutableDataInterface monitoringDataToValidate){
    		// Creates a fresh result on each call and sets its state to ERROR before returning it.
    		ValidationResult myValResult = new ValidationResult();
    		myValResult.setValidationState(ValidationStateTSC.ERROR);
    		return myValResult;
    	}
    }  
    
    /**
     * Empty subclass that relies on SCFModelInstanceHandler having an accessible no-argument
     * constructor.
     */
    protected class SCFModelInstanceHandlerStub extends SCFModelInstanceHandler  {

	}
    
    protected class PhysicalIFSettingsAssociationsStub extends PhysicalIFSettingsAssociations{

	     public PhysicalIFSettingsAssociationsStub(SCFDataModel scfDataModel) {
	    	 super(scfDataModel);
	     }	            
		}
	    
	    protected class TransmissionMainAssociationsStub extends TransmissionMainAssociations	{
	    	
	    	public TransmissionMainAssociationsStub(SCFDataModel scfDataModel){	   
	    		super(scfDataModel);
	    	}	    
	    }
	    /**
		 * stubbed class to override the requested methods of EtherntPortServiceHandler
		 */
	    protected class EthernetPortServiceHandlerStub extends EthernetPortServiceHandler {
	    	
	    	@Override
	        public EthernetPort getPort(PortIDType portIdType) throws EMException {  
	    		EthernetPort ethernetport = null;
	    		// getPortFlag is checked before the id, so while it is true every lookup throws,
	    		// including for Port_PWE.
	    		if (getPortFlag) {
					throw new EMException();
				}
				// Only Port_PWE maps to a port, a new InternalPort each call. Any other id, such
				// as Port_FE1, returns null. A null id would throw NullPointerException at equals.
				if (portIdType.equals(PortIDType.Port_PWE)) {
					InternalPort pwe = new InternalPort();
					ethernetport = pwe;
				}
	            return ethernetport; 
	        } 
	    	
	    }
	    
	    protected class EthernetMonitoringSendFetchMediatorStub extends EthernetMonitoringSendFetchMediator{

				public EthernetMonitoringSendFetchMediatorStub(
						EthernetMonitoringModelLogic ethernetMonitoringModelLogic) {
					// Adds nothing to EthernetMonitoringSendFetchMediator; it only gives the
					// builder a distinct subclass to return.
					super(ethernetMonitoringModelLogic);
					
				}		
		}
	    
	    public class TRSSendResponseProcessorStub extends TRSSendResponseProcessor {
	    	
	    	@Override 
	    	public EthernetMonitoringFetchRequestInterface getEthernetMonitoringFetchRequestProcessor(){
	    		// Each getter builds another TRSSendResponseProcessorStub to wrap, so every call
	    		// yields a new processor with its own response processor.
	    		TRSSendResponseProcessorStub trsSendResponseProcessorStub = 
	            		new TRSSendResponseProcessorStub();
	    		return new EthernetMonitoringSendFetchResponseProcessorStub(trsSendResponseProcessorStub);
	        }
			
	        @Override
	        public EthernetMonitoringSendRequestInterface getEthernetMonitoringSendRequestProcessor(){
	        	TRSSendResponseProcessorStub trsSendResponseProcessorStub = 
	            		new TRSSendResponseProcessorStub();
	    		return new EthernetMonitoringSendFetchResponseProcessorStub(trsSendResponseProcessorStub);
	        }
		}
	    
	    protected class EthernetMonitoringSendFetchResponseProcessorStub extends EthernetMonitoringSendFetchResponseProcessor{

			public EthernetMonitoringSendFetchResponseProcessorStub(
					TRSSendResponseProcessor tRSSendResponseProcessor) {
				super(tRSSendResponseProcessor);
			}
			
			public void sendEthernetMonitoringSettings(ControllerInterface controllerInf ,EthernetMonitoringImmutableDataInterface monitoringDataToValidate) throws EMException{
				if (isSendEthernetMonitoringSettings) {	
					sendEthernetMonitoringSettingsFlag = true;
				} else {
					throw new EMException();
				}
			}
			
			@Override
			public void fetchEthernetMonitoringSettings(ControllerInterface eMonitoringSendFetchMediator) throws EMException{
	    		// Fetch switch: true records the command, false throws EMException. The passed
	    		// controller is ignored.
	    		if(isFetchEthernetMonitoringSettings){
	    			fetchEthernetMonitoringSettingsFlag = true;
	    		}
	    		else	    		{
	    			throw new EMException();
	    		}
	    	}
			
			@Override
			public void stopQ1Operation(ControllerInterface cntrl){
	    		// Always records the call, whatever controller is passed.
	    		stopQ1OperationFlag = true;
	    	}
		}
    
	    /**
		 * stubbed class to override the monitoring state and configuration data of the Q1 fetched data model
		 */
	    public class EthernetMonitoringQ1FetchedDataModelStub extends EthernetMonitoringQ1FetchedDataModel{
	    	@Override
	    	public boolean getEthMonitoringState(){
	    		// Always reports monitoring as enabled, whatever the fetched data holds.
	    		return true;
	    	}
	    	
	    	@Override
	    	public Set<EthernetMonitoringConfigData> getEthMonitoringConfigData(){
	    		// Builds a new one-entry set on every call. The entry's ports depend on
	    		// isValidConfigData at call time.
	    		Set<EthernetMonitoringConfigData> configDataSet = new HashSet<>();
	    		EthernetMonitoringConfigData configData = new EthernetMonitoringConfigData();
	    		if(isValidConfigData){
	    			configData.setSourcePort(PortIDType.Port_FE1);
	    			configData.setEgressDestinationPort(PortIDType.Port_FE2);
	    			configData.setIngressDestinationPort(PortIDType.Port_SFP);
	    		}
	    		else{
	    			configData.setSourcePort(PortIDType.Port_PWE);
	    			configData.setEgressDestinationPort(PortIDType.Port_NONE);
	    			configData.setIngressDestinationPort(PortIDType.Port_PWE);
	    		}
	    		configDataSet.add(configData);
	    	    return configDataSet;
	    	}
	    } 
}
