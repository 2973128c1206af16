/*
 * Exercises ARPRequestModel in isolation by standing EasyMock mocks in for its builder, its
 * response processor, its listeners and its ARP data holder. Each test first records that the
 * constructor must ask the builder once for the processor, replays and builds the model, then
 * verifies that call. Private state of the model, such as the listener list or the data object, is
 * then replaced by reflection through setValueOfField. The test then records what the model must
 * do with the mocks and calls one model method between replay and verify. Mocks are rebuilt in
 * setUp, so no expectation carries over between tests.
 */
package com.nokia.ebts.eem.transmission.arprequest;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.transmission.transmissionprocessor.ARPEntriesTRSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;

import org.easymock.classextension.EasyMock;

/**
 * This Test class verifies ARPRequestModel class 
 * functionality using EasyMock.

 */
public class ARPRequestModelEasyMockTest extends EMTest{
	
	/**
	 * Returned by the mocked builder, so the model under test holds this mock as its processor and
	 * every fetch goes through it.
	 */
	private ARPEntriesTRSendResponseProcessor myARPEntriesTRSendResponseProcessor = null;
	/**
	 * Mocked builder handed to the ARPRequestModel constructor; each test records one
	 * getARPEntriesTRSendResponseProcessor call on it.
	 */
	private ARPRequestModel.ARPRequestModelBuilder myARPRequestModelBuilder = null;
	/**
	 * Real object under test; it is created inside each test, not in setUp, because its
	 * constructor consumes the recorded builder expectation.
	 */
	private ARPRequestModel myARPRequestModel = null;
	/**
	 * List injected into the model's private myListenersList field to choose between the empty and
	 * non empty listener cases.
	 */
	private ArrayList<ARPRequestModelListenerInterface> myListenersList = null;
	private ARPRequestModelListenerInterface mylistener = null;
	/**
	 * Mock injected into the model's private myARPRequestData field so that reads of the IP and
	 * MAC maps can be recorded and checked.
	 */
	private ARPRequestData myARPRequestData = null;
	
	/**
     * {@inheritDoc}.
     */
    protected void setUp() throws Exception {
    	
        // The base class setup runs first; every mock is then created in record state, ready for
        // expectations.
        super.setUp();
        myARPEntriesTRSendResponseProcessor = EasyMock.createMock(ARPEntriesTRSendResponseProcessor.class);
        myARPRequestModelBuilder = EasyMock.createMock(ARPRequestModel.ARPRequestModelBuilder.class);
        mylistener = EasyMock.createMock(ARPRequestModelListenerInterface.class);
        myARPRequestData = EasyMock.createMock(ARPRequestData.class);
        
    }
    
    /**
     * {@inheritDoc}.
     */
    protected void tearDown() throws Exception {
    	
        // References are dropped so the mocks and the model of one test cannot leak into another.
        super.tearDown();
        myARPEntriesTRSendResponseProcessor = null;
        myARPRequestModelBuilder = null;
        myARPRequestModel = null;
        myListenersList = null;
        mylistener = null;
        myARPRequestData = null;
    }
    
    /**
     * This test verifies FetchARPTableFromTRS when myTRSendResponseProccessor is not null
     */
	public void testFetchARPTableFromTRS() {
		
		// Default EasyMock expectations are once, so verify fails if the constructor skips this
		// call, and a second call during replay fails at once.
		EasyMock.expect(myARPRequestModelBuilder.getARPEntriesTRSendResponseProcessor()).andReturn(myARPEntriesTRSendResponseProcessor);
		// EasyMock.replay and verify take varargs, so an array of mocks is passed; only the
		// builder is switched to replay here.
		Object[] obj = {myARPRequestModelBuilder};
		EasyMock.replay(obj);
        myARPRequestModel = new ARPRequestModel(myARPRequestModelBuilder);
        EasyMock.verify(obj);
        
        try {
			// The processor mock is still in record state, so this call does not run anything: it
			// records that fetchARPEntries must be called with this same model. The catch exists
			// only because the method declares EMException.
			myARPEntriesTRSendResponseProcessor.fetchARPEntries(myARPRequestModel);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue("Exception type is not same as expected",e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
		}
		// Nothing is chained, so the recorded call keeps its default of exactly one invocation
		// with no return or throw.
		EasyMock.expectLastCall();
		Object[] obj1 = {myARPEntriesTRSendResponseProcessor};
		EasyMock.replay(obj1);
		// During replay this must reach the processor's fetchARPEntries with this model once, or
		// verify below fails.
		myARPRequestModel.fetchARPTableFromTRS();
		EasyMock.verify(obj1);
		
	}
	
	
	/**
     * This test verifies FetchARPTableFromTRS when myTRSendResponseProccessor is not null,
     * myListenersList is empty and the processor throws EMException
     */
	public void testFetchARPTableFromTRSWhenListenersListisEmpty() {
		
		EasyMock.expect(myARPRequestModelBuilder.getARPEntriesTRSendResponseProcessor()).andReturn(myARPEntriesTRSendResponseProcessor);
		Object[] obj = {myARPRequestModelBuilder};
		EasyMock.replay(obj);
        myARPRequestModel = new ARPRequestModel(myARPRequestModelBuilder);
        EasyMock.verify(obj);
        
        try {
			myARPEntriesTRSendResponseProcessor.fetchARPEntries(myARPRequestModel);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue("Exception type is not same as expected",e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
		}
		// Unlike the first fetch test, the recorded call now throws, so the test passes only if
		// fetchARPTableFromTRS lets no exception escape while no listeners are registered.
		EasyMock.expectLastCall().andThrow(new EMException());
		myListenersList = new ArrayList<ARPRequestModelListenerInterface>();
	    // Must follow the constructor, since setValueOfField reads the class from
	    // myARPRequestModel; this overwrites whatever list the constructor created.
	    setValueOfField("myListenersList", myListenersList);
		Object[] obj1 = {myARPEntriesTRSendResponseProcessor};
		EasyMock.replay(obj1);
		myARPRequestModel.fetchARPTableFromTRS();
		EasyMock.verify(obj1);
		
	}
	
	
	   /**
     * This test verifies FetchARPTableFromTRS when myTRSendResponseProccessor is not null,
     * myListenersList is non empty and the processor throws EMException
     */
	public void testFetchARPTableFromTRSWhenListenersListisNonEmpty() {
		
		EasyMock.expect(myARPRequestModelBuilder.getARPEntriesTRSendResponseProcessor()).andReturn(myARPEntriesTRSendResponseProcessor);
		Object[] obj = {myARPRequestModelBuilder};
		EasyMock.replay(obj);
        myARPRequestModel = new ARPRequestModel(myARPRequestModelBuilder);
        EasyMock.verify(obj);
        
        try {
			myARPEntriesTRSendResponseProcessor.fetchARPEntries(myARPRequestModel);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue("Exception type is not same as expected",e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
		}
		// Same throwing processor as above, but with one listener present, so the model's error
		// path now has a listener to reach.
		EasyMock.expectLastCall().andThrow(new EMException());
		myListenersList = new ArrayList<ARPRequestModelListenerInterface>();
		// mylistener is never replayed, so any call the model makes on it is only recorded and
		// returns a default value; nothing about it is verified.
		myListenersList.add(mylistener);
	    setValueOfField("myListenersList", myListenersList);
		Object[] obj1 = {myARPEntriesTRSendResponseProcessor};
		EasyMock.replay(obj1);
		myARPRequestModel.fetchARPTableFromTRS();
		EasyMock.verify(obj1);
		
	}
 
		
		/**
		 * This test verifies commandSendFailed when myListenersList is empty 
		 */
	public void testCommandSendFailedWhenListenersListisEmpty() {
			
			EasyMock.expect(myARPRequestModelBuilder.getARPEntriesTRSendResponseProcessor()).andReturn(myARPEntriesTRSendResponseProcessor);
			Object[] obj = {myARPRequestModelBuilder};
			EasyMock.replay(obj);
	        myARPRequestModel = new ARPRequestModel(myARPRequestModelBuilder);
	        EasyMock.verify(obj);
	        myListenersList = new ArrayList<ARPRequestModelListenerInterface>();
		    // With an empty list injected, the test passes as long as commandSendFailed completes
		    // without throwing.
		    setValueOfField("myListenersList", myListenersList);
		    String cmd = "hello";
	        // Created locally and never replayed or verified, so it only serves as a non null
	        // argument.
	        Q1Operation q1Operation = EasyMock.createMock(Q1Operation.class);
			myARPRequestModel.commandSendFailed(q1Operation, cmd);
				
	 }
	
	
	/**
	 * This test verifies commandSendFailed when myListenersList is non empty 
	 */
	public void testCommandSendFailedWhenListenersListisNonEmpty() {
			
			EasyMock.expect(myARPRequestModelBuilder.getARPEntriesTRSendResponseProcessor()).andReturn(myARPEntriesTRSendResponseProcessor);
			Object[] obj = {myARPRequestModelBuilder};
			EasyMock.replay(obj);
	        myARPRequestModel = new ARPRequestModel(myARPRequestModelBuilder);
	        EasyMock.verify(obj);
	        myListenersList = new ArrayList<ARPRequestModelListenerInterface>();
	        myListenersList.add(mylistener);
		    // A single listener that stays in record state; the test checks only that
		    // commandSendFailed runs with it present, not what the listener receives.
		    setValueOfField("myListenersList", myListenersList);
		    String cmd = "hello";
	        Q1Operation q1Operation = EasyMock.createMock(Q1Operation.class);
			myARPRequestModel.commandSendFailed(q1Operation, cmd);
	 }
    
	
	/**
     * This test verifies getARPTableModel when IP address Hashmap is empty and MAC address Hashmap is empty
     */
	public void testGetARPTableModelWhenIPaddressHashMapisEmptyandMACaddressHashMapisEmpty() {
		
		EasyMock.expect(myARPRequestModelBuilder.getARPEntriesTRSendResponseProcessor()).andReturn(myARPEntriesTRSendResponseProcessor);
		Object[] obj = {myARPRequestModelBuilder};
		EasyMock.replay(obj);
        myARPRequestModel = new ARPRequestModel(myARPRequestModelBuilder);
        EasyMock.verify(obj);
		
	    HashMap<Integer, String> ipaddress = new HashMap<Integer, String>(5);
	    HashMap<Integer, String> macaddress = new HashMap<Integer, String>(5);
	    // Replaces the model's data holder with the mock; the maps handed back below are what
	    // getARPTableModel will see.
	    setValueOfField("myARPRequestData", myARPRequestData);
		// Each getter is expected exactly once, so verify confirms that getARPTableModel reads
		// each map once and any extra read fails during replay.
		EasyMock.expect(myARPRequestData.getMyIPAddress()).andReturn(ipaddress);
		EasyMock.expect(myARPRequestData.getMyMACAddress()).andReturn(macaddress);
		Object[] obj1 = {myARPRequestData};
		EasyMock.replay(obj1);
		// The array returned by getARPTableModel is stored but not asserted; the test checks only
		// the recorded reads and that no exception is thrown.
		String mymodel[][] = (String[][])null;
		mymodel = myARPRequestModel.getARPTableModel();
		EasyMock.verify(obj1);
	}
	
	/**
     * This test verifies getARPTableModel when IP address Hashmap is empty and mac address hashmap is non empty
     */
	public void testGetARPTableModelWhenIPaddressHashMapisEmptyandMACaddressHashMapisNonEmpty() {
		
		EasyMock.expect(myARPRequestModelBuilder.getARPEntriesTRSendResponseProcessor()).andReturn(myARPEntriesTRSendResponseProcessor);
		Object[] obj = {myARPRequestModelBuilder};
		EasyMock.replay(obj);
        myARPRequestModel = new ARPRequestModel(myARPRequestModelBuilder);
        EasyMock.verify(obj);
		
	    HashMap<Integer, String> ipaddress = new HashMap<Integer, String>(5);
	    HashMap<Integer, String> macaddress = new HashMap<Integer, String>(5);
	    setValueOfField("myARPRequestData", myARPRequestData);
	    // One MAC entry at key 0 with no IP entry, so the two maps differ in size when the table
	    // is built.
	    macaddress.put(0, "0008744C7F1D");
		EasyMock.expect(myARPRequestData.getMyIPAddress()).andReturn(ipaddress);
		EasyMock.expect(myARPRequestData.getMyMACAddress()).andReturn(macaddress);
		Object[] obj1 = {myARPRequestData};
		EasyMock.replay(obj1);
		String mymodel[][] = (String[][])null;
		mymodel = myARPRequestModel.getARPTableModel();
		EasyMock.verify(obj1);
	}
	

	/**
     * This test verifies getARPTableModel when IP address Hashmap is non empty and mac address hashmap is empty
     */
	public void testGetARPTableModelWhenIPaddressHashMapisNonEmptyandMACaddressHashMapisEmpty() {
		
		EasyMock.expect(myARPRequestModelBuilder.getARPEntriesTRSendResponseProcessor()).andReturn(myARPEntriesTRSendResponseProcessor);
		Object[] obj = {myARPRequestModelBuilder};
		EasyMock.replay(obj);
        myARPRequestModel = new ARPRequestModel(myARPRequestModelBuilder);
        EasyMock.verify(obj);
		
	    HashMap<Integer, String> ipaddress = new HashMap<Integer, String>(5);
	    HashMap<Integer, String> macaddress = new HashMap<Integer, String>(5);
	    setValueOfField("myARPRequestData", myARPRequestData);
	    // The reverse of the case above: one IP entry at key 0 and an empty MAC map.
	    ipaddress.put(0, "1921222412");
		EasyMock.expect(myARPRequestData.getMyIPAddress()).andReturn(ipaddress);
		EasyMock.expect(myARPRequestData.getMyMACAddress()).andReturn(macaddress);
		Object[] obj1 = {myARPRequestData};
		EasyMock.replay(obj1);
		String mymodel[][] = (String[][])null;
		mymodel = myARPRequestModel.getARPTableModel();
		EasyMock.verify(obj1);
	}
	
	/**
     * This test verifies getARPTableModel when IP address Hashmap is non empty and mac address hashmap is non empty
     */
	public void testGetARPTableModelWhenIPaddressHashMapisNonEmptyandMACaddressHashMapisNonEmpty() {
		
		EasyMock.expect(myARPRequestModelBuilder.getARPEntriesTRSendResponseProcessor()).andReturn(myARPEntriesTRSendResponseProcessor);
		Object[] obj = {myARPRequestModelBuilder};
		EasyMock.replay(obj);
        myARPRequestModel = new ARPRequestModel(myARPRequestModelBuilder);
        EasyMock.verify(obj);
		
	    HashMap<Integer, String> ipaddress = new HashMap<Integer, String>(5);
	    HashMap<Integer, String> macaddress = new HashMap<Integer, String>(5);
	    setValueOfField("myARPRequestData", myARPRequestData);
	    // Both maps hold one entry under the same key 0, which is the matched case.
	    ipaddress.put(0, "1921222412");
	    macaddress.put(0, "0008744C7F1D");
		EasyMock.expect(myARPRequestData.getMyIPAddress()).andReturn(ipaddress);
		EasyMock.expect(myARPRequestData.getMyMACAddress()).andReturn(macaddress);
		Object[] obj1 = {myARPRequestData};
		EasyMock.replay(obj1);
		String mymodel[][] = (String[][])null;
		mymodel = myARPRequestModel.getARPTableModel();
		EasyMock.verify(obj1);
	}
	

	
	/**
     * This test verifies ARPRequestModel Constructor with a null controller key
     */
    public void testARPRequestModel(){
  	    
    	// Uses the other constructor with a null key; the test passes only if construction
    	// completes without throwing.
    	ControllerRepository.ControllerKey key = null;
    	myARPRequestModel = new ARPRequestModel(key);
    }
    
    
    /**
     * This test verifies getMyIPAddress 
     */
    public void testGetMyIPAddress(){
    	
    	EasyMock.expect(myARPRequestModelBuilder.getARPEntriesTRSendResponseProcessor()).andReturn(myARPEntriesTRSendResponseProcessor);
		Object[] obj = {myARPRequestModelBuilder};
		EasyMock.replay(obj);
        myARPRequestModel = new ARPRequestModel(myARPRequestModelBuilder);
        EasyMock.verify(obj);
    	
        HashMap<Integer,String> ipaddress = new HashMap<Integer,String>(5);
        setValueOfField("myARPRequestData", myARPRequestData);
        ipaddress.put(0,"1921222412");
		// The assertion below passes when the model returns the mock's map; equality is by map
		// contents, so the single key 0 entry must match.
		EasyMock.expect(myARPRequestData.getMyIPAddress()).andReturn(ipaddress);
		Object[] obj1 = {myARPRequestData};
		EasyMock.replay(obj1);
		
		assertEquals("ip address should match",myARPRequestModel.getMyIPAddress(),ipaddress);
		// Confirms that the getter went to the data holder exactly once rather than answering from
		// other state.
		EasyMock.verify(obj1);
		
    }
    

    
    /**
     * This test verifies setMyIPAddress 
     */
    public void testSetMyIPAddress(){
    	
    	EasyMock.expect(myARPRequestModelBuilder.getARPEntriesTRSendResponseProcessor()).andReturn(myARPEntriesTRSendResponseProcessor);
		Object[] obj = {myARPRequestModelBuilder};
		EasyMock.replay(obj);
        myARPRequestModel = new ARPRequestModel(myARPRequestModelBuilder);
        EasyMock.verify(obj);
    	
        HashMap<Integer,String> ipaddress = new HashMap<Integer,String>(5);
        // The injected mock stays in record state and is never verified, so this test only checks
        // that setMyIPAddress runs without throwing.
        setValueOfField("myARPRequestData", myARPRequestData);
        ipaddress.put(0,"1921222412");
        myARPRequestModel.setMyIPAddress(ipaddress);
    }
    
    /**
     * This test verifies getMyMACAddress 
     */
    public void testGetMyMACAddress(){
    	
    	EasyMock.expect(myARPRequestModelBuilder.getARPEntriesTRSendResponseProcessor()).andReturn(myARPEntriesTRSendResponseProcessor);
		Object[] obj = {myARPRequestModelBuilder};
		EasyMock.replay(obj);
        myARPRequestModel = new ARPRequestModel(myARPRequestModelBuilder);
        EasyMock.verify(obj);
    	
        HashMap<Integer,String> macaddress = new HashMap<Integer,String>(5);
        setValueOfField("myARPRequestData", myARPRequestData);
        macaddress.put(0,"0008744C7F1D");
		EasyMock.expect(myARPRequestData.getMyMACAddress()).andReturn(macaddress);
		Object[] obj1 = {myARPRequestData};
		EasyMock.replay(obj1);
		
		assertEquals("mac address should match",myARPRequestModel.getMyMACAddress(),macaddress);
		EasyMock.verify(obj1);
		
    }
    
    /**
     * This test verifies setMyMACAddress
     */
    public void testSetMyMACAddress(){
    	
    	EasyMock.expect(myARPRequestModelBuilder.getARPEntriesTRSendResponseProcessor()).andReturn(myARPEntriesTRSendResponseProcessor);
		Object[] obj = {myARPRequestModelBuilder};
		EasyMock.replay(obj);
        myARPRequestModel = new ARPRequestModel(myARPRequestModelBuilder);
        EasyMock.verify(obj);
    	
        HashMap<Integer,String> macaddress = new HashMap<Integer,String>(5);
        // As in the IP setter test, the unreplayed mock absorbs whatever calls the setter makes;
        // only the absence of an exception is checked.
        setValueOfField("myARPRequestData", myARPRequestData);
        macaddress.put(0,"0008744C7F1D");
        myARPRequestModel.setMyMACAddress(macaddress);
    }
    
    /**
     * This test verifies getControllerID 
     */
    public void testGetControllerID(){
    	
    	EasyMock.expect(myARPRequestModelBuilder.getARPEntriesTRSendResponseProcessor()).andReturn(myARPEntriesTRSendResponseProcessor);
		Object[] obj = {myARPRequestModelBuilder};
		EasyMock.replay(obj);
        myARPRequestModel = new ARPRequestModel(myARPRequestModelBuilder);
        EasyMock.verify(obj);
    	
		// Needs no data mock: the model must report ARP_MODEL_CONTROLLER as its controller id
		// straight after construction.
		assertEquals("controller id should match",myARPRequestModel.getControllerID(),ControllerId.ARP_MODEL_CONTROLLER);
		
    }

    
   /**
	 * This test verifies q1FetchOperationComplete when the IP address and MAC address maps are non empty
	 * and myListenersList is empty
	 */
	public void testQ1FetchOperationComplete() {
		
		EasyMock.expect(myARPRequestModelBuilder.getARPEntriesTRSendResponseProcessor()).andReturn(myARPEntriesTRSendResponseProcessor);
		Object[] obj = {myARPRequestModelBuilder};
		EasyMock.replay(obj);
        myARPRequestModel = new ARPRequestModel(myARPRequestModelBuilder);
        
        // Does inline what setValueOfField does, but failures here are only logged, so a renamed
        // field would let the test go on with the constructor's list.
        Class ctrlClass = myARPRequestModel.getClass();
        try {
			Field fieldToSet = ctrlClass.getDeclaredField("myListenersList");
			fieldToSet.setAccessible(true);
			fieldToSet.set(myARPRequestModel, new ArrayList<ARPRequestModelListenerInterface>());
		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
        // Checked after the reflection step; the builder's single recorded call was already
        // consumed by the constructor.
        EasyMock.verify(obj);
        // Injected after the listener list, and while the mock is still in record state, so the
        // next steps record expectations instead of running them.
        setValueOfField("myARPRequestData", myARPRequestData);
        HashMap<Integer,String> ipaddress = new HashMap<Integer,String>(5);
        HashMap<Integer,String> macaddress = new HashMap<Integer,String>(5);
        ipaddress.put(0, "1921222412");
        macaddress.put(0, "0008744C7F1D");
		// The model is real, but its data field now holds the unreplayed mock, so whatever calls
		// setMyIPAddress makes on that mock are recorded as expected calls for the replay phase.
		EasyMock.expect(myARPRequestData.getMyIPAddress()).andReturn(ipaddress);
		myARPRequestModel.setMyIPAddress(ipaddress);
		EasyMock.expectLastCall();
		// The MAC getter and setter are recorded in the same way, after the IP pair; each call is
		// expected once.
		EasyMock.expect(myARPRequestData.getMyMACAddress()).andReturn(macaddress);
		myARPRequestModel.setMyMACAddress(macaddress);
		EasyMock.expectLastCall();
		Object[] obj1 = {myARPRequestData};
		EasyMock.replay(obj1);
		// The same mock is passed as the fetched data and is also the model's own data holder, so
		// verify requires the model to read both maps and store them once each.
		myARPRequestModel.q1FetchOperationComplete(myARPRequestData);
		EasyMock.verify(obj1);
	}
	
	/**
	 * Sets a private field declared directly on the model's class by reflection; inherited fields
	 * cannot be found this way. myARPRequestModel must already be built, because the null check on
	 * it sits outside the try.
	 */
	private void setValueOfField(final String field, final Object value) {
		Class ctrlClass = null;
		ctrlClass = myARPRequestModel.getClass();
		try {
			Field fieldToSet;
			fieldToSet = ctrlClass.getDeclaredField(field);
			// Private fields are unreadable and unwritable through reflection until access checks
			// are turned off for this Field object.
			fieldToSet.setAccessible(true);
			// Replaces the reference outright; the caller keeps its own reference, so later
			// changes to a list or mock passed here are seen by the model.
			fieldToSet.set(myARPRequestModel, value);
		} catch(SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			// Each reflection failure is logged and then turns into a test failure, so a renamed
			// or retyped field stops the test instead of leaving stale state.
			fail("Security Exception thrown"+e.getMessage());
		} catch(NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Such field does not exist"+e.getMessage());
		} catch(IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Argument is Illegal"+e.getMessage());
		} catch(IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal Access Exception"+e.getMessage());
		} catch(Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown Exception occured"+e.getMessage());
		}
	}
	
}
