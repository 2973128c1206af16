package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.CreateControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandler;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PhysicalIFSettingsQ1Operation;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Hashtable;

import org.apache.logging.log4j.Level;

/**
 * Test state lives in instance fields that the inner stub classes read whenever they are called,
 * so each test must set the flags it needs before calling the creator.
 */
public class PhysicalIFSettingsQ1CmdCreatorTest extends EMTest {
    /**
     * Creator under test; setUp replaces it with a fresh instance and tearDown drops it, so
     * private state written by reflection in one test does not carry into the next test's creator.
     */
    private PhysicalIFSettingsQ1CmdCreator myPhysicalIFSettingsQ1CmdCreator;
    /**
     * Holds the controller stub that is placed in the repository table; the stub's answers come
     * from isSFPModulePresent, not from any state of its own.
     */
    private TransmissionMainUIController myTransmissionMainUIController;
    /**
     * Read by TransmissionMainUIControllerStub.getSFPModuleExistence on every call; it stays false
     * unless a test sets it before invoking the creator.
     */
    private boolean isSFPModulePresent;
    /**
     * Result of the last create call; when a call throws EMException the assignment is skipped,
     * and neither setUp nor tearDown resets this field, so the assertFalse checks depend on it
     * still being false at that point.
     */
    private boolean createSuccess;
    /**
     * Read by EthernetPortServiceHandlerStub.getInterfaceType: true makes every port report
     * INTERFACE_USAGE_NO, and false makes every port report INTERFACE_USAGE_YES.
     */
    private boolean isInterfaceUsageNo;
    private BTSParamInfoInterface btsParamInfoInterface = null;



    /**
     * Runs before each test: first the superclass setup, then a new creator for
     * FunctionalityIDType.PHYSICAL_INTERFACE, so every test starts with a creator whose private
     * fields hold only what its constructor set.
     */
    @Override
	protected void setUp() throws Exception {
		super.setUp();
		myPhysicalIFSettingsQ1CmdCreator = new PhysicalIFSettingsQ1CmdCreatorEX5(
				FunctionalityIDType.PHYSICAL_INTERFACE);
	}

    /**
     * Clears the creator reference after the superclass teardown; the repository controller table
     * that the tests swap is not restored here, so the last table written stays in place after the
     * test ends.
     */
    @Override
	protected void tearDown() throws Exception {
		super.tearDown();
		myPhysicalIFSettingsQ1CmdCreator = null;
	}


	/**
	 * Passes a null operation list to createFetchCommands; the test accepts either an EMException
	 * together with an ERROR-level log entry, or a false return, and fails only if the call
	 * reports success.
	 */
	public void testcreateFetchCommandsForNULLandException() {
        ArrayList<PhysicalIFSettingsQ1Operation> q1CommandList = new ArrayList<PhysicalIFSettingsQ1Operation>();
        q1CommandList.add(PhysicalIFSettingsQ1Operation.FetchAll);
        // Stub built with a null repository key; its SFP answer is whatever isSFPModulePresent
        // holds when the creator asks.
        myTransmissionMainUIController = new TransmissionMainUIControllerStub(null);
        CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
        try {
            // The repository keeps its controllers in a private field named theControllers;
            // because the test reads it by name, a rename would only produce a logged
            // NoSuchFieldException and the test would run on with the old table.
            Field f = controllerInterface.getClass().getDeclaredField("theControllers");
            // Required before Field.set; without it, writing the private field throws
            // IllegalAccessException.
            f.setAccessible(true);
            // A fresh table holding only the one stub replaces the whole map, so any other
            // controllers previously registered in this instance can no longer be reached through
            // it.
            Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
            table.put(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID, myTransmissionMainUIController);
            f.set(controllerInterface, table);
        } catch (SecurityException e1) {
            // Reflection failures are only logged here; the test then carries on against whatever
            // table the repository already held.
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (NoSuchFieldException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
         try {
                // If this throws EMException the assignment never happens, and createSuccess keeps
                // the value it had before the call.
                createSuccess = myPhysicalIFSettingsQ1CmdCreator.createFetchCommands(null);
       
       
        } 
        catch(EMException e){
            // On the exception path, an ERROR-level entry must also have been recorded by
            // VectorAppender.
            assertTrue(VectorAppender.hasMessage(Level.ERROR));
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
         // Passes whether the call threw or returned false; it fails only when the creator reports
         // success.
         assertFalse("Command created", createSuccess); 
    }
	
	/**
	 * Fetch with the FetchOnlyTXRx operation and no SFP module: the creator must report success,
	 * and an INFO entry must appear in the captured log.
	 */
	public void testcreateFetchCommandsFor_FetchOnlyTXRx() {
        ArrayList<PhysicalIFSettingsQ1Operation> q1CommandList = new ArrayList<PhysicalIFSettingsQ1Operation>();
        q1CommandList.add(PhysicalIFSettingsQ1Operation.FetchOnlyTXRx);
        myTransmissionMainUIController = new TransmissionMainUIControllerStub(null);
        CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
        try {
            Field f = controllerInterface.getClass().getDeclaredField("theControllers");
            f.setAccessible(true);
            Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
            // Registers a second stub instead of myTransmissionMainUIController; both stubs answer
            // from the same isSFPModulePresent field, so the outcome is the same either way.
            table.put(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID, new TransmissionMainUIControllerStub(null));
            f.set(controllerInterface, table);
        } catch (SecurityException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (NoSuchFieldException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // The stored operation is written to match the list entry; the field may be declared on a
        // superclass of the creator, which is why the inherited lookup is used.
        setValueOfInheritedField("myPhysicalIFSettingsQ1Operation", PhysicalIFSettingsQ1Operation.FetchOnlyTXRx);
         try {
                createSuccess = myPhysicalIFSettingsQ1CmdCreator.createFetchCommands(q1CommandList);
       
        } 
        catch(EMException e){
            // Any EMException on this path fails the test at once.
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
         assertTrue("Command not created successfully", createSuccess);
         // Success alone is not enough here; the call must also have produced an INFO-level log
         // entry.
         assertTrue(VectorAppender.hasMessage(Level.INFO));
    }

    /**
     * The same FetchOnlyTXRx fetch as above, but with the stub reporting an SFP module present;
     * only success is asserted, not the INFO entry.
     */
    public void testcreateFetchCommandsFor_FetchOnlyTXRx_SFPModulePresent() {
        ArrayList<PhysicalIFSettingsQ1Operation> q1CommandList = new ArrayList<PhysicalIFSettingsQ1Operation>();
        q1CommandList.add(PhysicalIFSettingsQ1Operation.FetchOnlyTXRx);
        // Set before the call, so getSFPModuleExistence returns true when the creator queries it.
        this.isSFPModulePresent = true;
        myTransmissionMainUIController = new TransmissionMainUIControllerStub(null);
        CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
        try {
            Field f = controllerInterface.getClass().getDeclaredField("theControllers");
            f.setAccessible(true);
            Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
            table.put(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID, myTransmissionMainUIController);
            f.set(controllerInterface, table);
        } catch (SecurityException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (NoSuchFieldException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        setValueOfInheritedField("myPhysicalIFSettingsQ1Operation", PhysicalIFSettingsQ1Operation.FetchOnlyTXRx);
        try {
               createSuccess = myPhysicalIFSettingsQ1CmdCreator.createFetchCommands(q1CommandList);
        } 
        catch(EMException e){
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertTrue("Command not created successfully", createSuccess);
   }

    /**
     * FetchEthernetPortDisplayPropForFE1 with the SFP flag left false; expects success and an INFO
     * log entry.
     */
    public void testcreateFetchCommandsFor_FetchEthernetPortDisplayPropForFE1() {
        ArrayList<PhysicalIFSettingsQ1Operation> q1CommandList = new ArrayList<PhysicalIFSettingsQ1Operation>();
        q1CommandList.add(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE1);
        myTransmissionMainUIController = new TransmissionMainUIControllerStub(null);
        CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
        try {
            Field f = controllerInterface.getClass().getDeclaredField("theControllers");
            f.setAccessible(true);
            Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
            table.put(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID, myTransmissionMainUIController);
            f.set(controllerInterface, table);
        } catch (SecurityException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (NoSuchFieldException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Stored operation and list entry are kept identical, so the creator sees one consistent
        // request.
        setValueOfInheritedField("myPhysicalIFSettingsQ1Operation", PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE1);
        try {
                createSuccess = myPhysicalIFSettingsQ1CmdCreator.createFetchCommands(q1CommandList);
        
       
        } 
        catch(EMException e){
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertTrue("Command not created successfully", createSuccess);
        assertTrue(VectorAppender.hasMessage(Level.INFO));
   }

    /**
     * FetchEthernetPortDisplayPropForFE2 with no SFP module; expects success and an INFO log
     * entry.
     */
    public void testcreateFetchCommandsFor_FetchEthernetPortDisplayPropForFE2() {
        ArrayList<PhysicalIFSettingsQ1Operation> q1CommandList = new ArrayList<PhysicalIFSettingsQ1Operation>();
        q1CommandList.add(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE2);
        myTransmissionMainUIController = new TransmissionMainUIControllerStub(null);
        CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
        try {
            Field f = controllerInterface.getClass().getDeclaredField("theControllers");
            f.setAccessible(true);
            Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
            table.put(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID, myTransmissionMainUIController);
            f.set(controllerInterface, table);
        } catch (SecurityException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (NoSuchFieldException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // The stored operation is written after the table swap and before the call; both must be
        // in place before createFetchCommands runs.
        setValueOfInheritedField("myPhysicalIFSettingsQ1Operation", PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE2);
        try {
                createSuccess = myPhysicalIFSettingsQ1CmdCreator.createFetchCommands(q1CommandList);
        
        } 
        catch(EMException e){
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertTrue("Command not created successfully", createSuccess);
        assertTrue(VectorAppender.hasMessage(Level.INFO));
    }

    /**
     * FetchEthernetPortDisplayPropForFE2 with the stub reporting an SFP module; only the success
     * result is checked.
     */
    public void testcreateFetchCommandsFor_FetchEthernetPortDisplayPropForFE2_SFPModulePresent() {
        ArrayList<PhysicalIFSettingsQ1Operation> q1CommandList = new ArrayList<PhysicalIFSettingsQ1Operation>();
        q1CommandList.add(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE2);
        // Must be set before createFetchCommands, because the stub reads this flag only at call
        // time.
        this.isSFPModulePresent = true;
        myTransmissionMainUIController = new TransmissionMainUIControllerStub(null);
        CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
        try {
            Field f = controllerInterface.getClass().getDeclaredField("theControllers");
            f.setAccessible(true);
            Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
            table.put(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID, myTransmissionMainUIController);
            f.set(controllerInterface, table);
        } catch (SecurityException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (NoSuchFieldException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        setValueOfInheritedField("myPhysicalIFSettingsQ1Operation", PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE2);
        try {
            createSuccess = myPhysicalIFSettingsQ1CmdCreator.createFetchCommands(q1CommandList);
        } 
        catch(EMException e){
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertTrue("Command not created successfully", createSuccess);
   }

    /**
     * FetchEthernetPortDisplayPropForFE1FE2 with no SFP module; expects success and an INFO log
     * entry.
     */
    public void testcreateFetchCommandsFor_FetchEthernetPortDisplayPropForFE1FE2() {
        ArrayList<PhysicalIFSettingsQ1Operation> q1CommandList = new ArrayList<PhysicalIFSettingsQ1Operation>();
        q1CommandList.add(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE1FE2);
        myTransmissionMainUIController = new TransmissionMainUIControllerStub(null);
        CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
        try {
            Field f = controllerInterface.getClass().getDeclaredField("theControllers");
            f.setAccessible(true);
            Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
            table.put(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID, myTransmissionMainUIController);
            f.set(controllerInterface, table);
        } catch (SecurityException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (NoSuchFieldException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        setValueOfInheritedField("myPhysicalIFSettingsQ1Operation", PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE1FE2);
        try {
                createSuccess = myPhysicalIFSettingsQ1CmdCreator.createFetchCommands(q1CommandList);
        } 
        catch(EMException e){
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertTrue("Command not created successfully", createSuccess);
        assertTrue(VectorAppender.hasMessage(Level.INFO));
   }

    /**
     * FetchEthernetPortDisplayPropForFE1FE2SFP while the stub reports no SFP module; expects
     * success and an INFO log entry.
     */
    public void testcreateFetchCommandsFor_FetchEthernetPortDisplayPropForFE1FE2SFP() {
        ArrayList<PhysicalIFSettingsQ1Operation> q1CommandList = new ArrayList<PhysicalIFSettingsQ1Operation>();
        q1CommandList.add(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE1FE2SFP);
        myTransmissionMainUIController = new TransmissionMainUIControllerStub(null);
        CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
        try {
            Field f = controllerInterface.getClass().getDeclaredField("theControllers");
            f.setAccessible(true);
            Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
            table.put(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID, myTransmissionMainUIController);
            f.set(controllerInterface, table);
        } catch (SecurityException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (NoSuchFieldException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        setValueOfInheritedField("myPhysicalIFSettingsQ1Operation", PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE1FE2SFP);
         try {
                createSuccess = myPhysicalIFSettingsQ1CmdCreator.createFetchCommands(q1CommandList);
       } 
        catch(EMException e){
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
         assertTrue("Command not created successfully", createSuccess);
         assertTrue(VectorAppender.hasMessage(Level.INFO));
   }

    /**
     * FetchEthernetPortDisplayPropForFE1FE2SFP with the stub reporting an SFP module present;
     * expects success.
     */
    public void testcreateFetchCommandsFor_FetchEthernetPortDisplayPropForFE1FE2SFP_SFPModulePresent() {
        ArrayList<PhysicalIFSettingsQ1Operation> q1CommandList = new ArrayList<PhysicalIFSettingsQ1Operation>();
        q1CommandList.add(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE1FE2SFP);
        this.isSFPModulePresent = true;
        myTransmissionMainUIController = new TransmissionMainUIControllerStub(null);
        CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
        try {
            Field f = controllerInterface.getClass().getDeclaredField("theControllers");
            f.setAccessible(true);
            Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
            table.put(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID, myTransmissionMainUIController);
            f.set(controllerInterface, table);
        } catch (SecurityException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (NoSuchFieldException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        setValueOfInheritedField("myPhysicalIFSettingsQ1Operation", PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE1FE2SFP);
        try {
                createSuccess = myPhysicalIFSettingsQ1CmdCreator.createFetchCommands(q1CommandList);
        
        } 
        catch(EMException e){
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertTrue("Command not created successfully", createSuccess);
   }

    /**
     * Hands SendAll, a send operation, to createFetchCommands both in the list and as the stored
     * operation; success is not allowed, either through an EMException plus an ERROR log entry or
     * through a false return.
     */
    public void testcreateFetchCommandsFor_Exception() {
        ArrayList<PhysicalIFSettingsQ1Operation> q1CommandList = new ArrayList<PhysicalIFSettingsQ1Operation>();
        q1CommandList.add(PhysicalIFSettingsQ1Operation.SendAll);
        this.isSFPModulePresent = true;
        myTransmissionMainUIController = new TransmissionMainUIControllerStub(null);
        CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
        try {
            Field f = controllerInterface.getClass().getDeclaredField("theControllers");
            f.setAccessible(true);
            Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
            table.put(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID, myTransmissionMainUIController);
            f.set(controllerInterface, table);
        } catch (SecurityException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (NoSuchFieldException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // The stored operation is set to the same send value, so the list and the field do not
        // disagree.
        setValueOfInheritedField("myPhysicalIFSettingsQ1Operation", PhysicalIFSettingsQ1Operation.SendAll);
        
        try {
                createSuccess = myPhysicalIFSettingsQ1CmdCreator.createFetchCommands(q1CommandList);
       
                
        } 
        catch(EMException e){
            assertTrue(VectorAppender.hasMessage(Level.ERROR));
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Holds whether the creator threw or returned false for the send operation on the fetch
        // path.
        assertFalse("Command created ", createSuccess);
}

	
	/**
	 * Send path with SendAll and a stubbed send data object; despite the catch block, the final
	 * check requires createSendCommands to return true, so an EMException here ends in a failed
	 * assertion.
	 */
	public void testcreateSendCommandsForNULLPhysicalIFSettingsSendDataException() {
        ArrayList<PhysicalIFSettingsQ1Operation> q1CommandList = new ArrayList<PhysicalIFSettingsQ1Operation>();
        q1CommandList.add(PhysicalIFSettingsQ1Operation.SendAll);
        this.isSFPModulePresent = true;
        myTransmissionMainUIController = new TransmissionMainUIControllerStub(null);
        CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
        // Send data is written into the creator before the controller table is swapped; the two
        // steps touch different objects, so their order does not matter.
        setValueOfInheritedField("myPhysicalIFSettingsSendData", new EthernetPortServiceHandlerStub());
        try {
            Field f = controllerInterface.getClass().getDeclaredField("theControllers");
            f.setAccessible(true);
            Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
            table.put(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID, myTransmissionMainUIController);
            f.set(controllerInterface, table);
        } catch (SecurityException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (NoSuchFieldException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        setValueOfInheritedField("myPhysicalIFSettingsQ1Operation", PhysicalIFSettingsQ1Operation.SendAll);
         try {
                createSuccess = myPhysicalIFSettingsQ1CmdCreator.createSendCommands(q1CommandList);
       
                
        } 
        catch(EMException e){
            assertTrue(VectorAppender.hasMessage(Level.ERROR));
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
         // An exception leaves createSuccess unchanged, so this check passes only if the call
         // returned true.
         assertTrue("Command created ", createSuccess); 
   }

	/**
	 * SendAll send path with the compatibility checker initialised first; expects success and
	 * treats any EMException as a failure.
	 */
	public void testcreateSendCommandsForSendAll() {
        ArrayList<PhysicalIFSettingsQ1Operation> q1CommandList = new ArrayList<PhysicalIFSettingsQ1Operation>();
        q1CommandList.add(PhysicalIFSettingsQ1Operation.SendAll);
        this.isSFPModulePresent = true;
        myTransmissionMainUIController = new TransmissionMainUIControllerStub(null);
        final String compFC = "FC";
        final String releaseInSite = "7.10";
        CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
        // Float.parseFloat turns "7.10" into 7.1f; the checker is set up before the creator runs,
        // so any compatibility query made during createSendCommands sees these values.
        CompatibilityChecker.initialize(compFC, Float.parseFloat(releaseInSite));
        try {
            Field f = controllerInterface.getClass().getDeclaredField("theControllers");
            f.setAccessible(true);
            Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
            table.put(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID, myTransmissionMainUIController);
            f.set(controllerInterface, table);
        } catch (SecurityException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (NoSuchFieldException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        setValueOfInheritedField("myPhysicalIFSettingsQ1Operation", PhysicalIFSettingsQ1Operation.SendAll);
        // Send data is written after the operation; both must be in place before
        // createSendCommands runs.
        setValueOfInheritedField("myPhysicalIFSettingsSendData", new EthernetPortServiceHandlerStub());
         try {
                createSuccess = myPhysicalIFSettingsQ1CmdCreator.createSendCommands(q1CommandList);
       
                
        } 
        catch(EMException e){
            fail("Exception Raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
         assertTrue("Command not created ", createSuccess); 

    }

    /**
     * SendPIUModeType send path with PWEMode stored as the PIU mode type; expects success.
     */
    public void testcreateSendCommandsForSendPIUModeType() {
        ArrayList<PhysicalIFSettingsQ1Operation> q1CommandList = new ArrayList<PhysicalIFSettingsQ1Operation>();
        q1CommandList.add(PhysicalIFSettingsQ1Operation.SendPIUModeType);
        this.isSFPModulePresent = true;
        myTransmissionMainUIController = new TransmissionMainUIControllerStub(null);
        CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
        try {
            Field f = controllerInterface.getClass().getDeclaredField("theControllers");
            f.setAccessible(true);
            Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
            table.put(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID, myTransmissionMainUIController);
            f.set(controllerInterface, table);
        } catch (SecurityException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (NoSuchFieldException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        setValueOfInheritedField("myPhysicalIFSettingsQ1Operation", PhysicalIFSettingsQ1Operation.SendPIUModeType);
        setValueOfInheritedField("myPhysicalIFSettingsSendData", new EthernetPortServiceHandlerStub());
        // The mode is written straight into the creator's myPIUModeType field, so the test does
        // not depend on how that field is normally filled.
        setValueOfInheritedField("myPIUModeType", ModeType.PWEMode);

        try {
                createSuccess = myPhysicalIFSettingsQ1CmdCreator.createSendCommands(q1CommandList);
       
        } 
        catch(EMException e){
            fail("Exception Raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertTrue("Command not created ", createSuccess); 

    }

     /**
      * The list asks for SendPIUModeType while the stored operation is FetchAll, and myPIUModeType
      * keeps whatever the constructor left in it; the call must not report success.
      */
     public void testcreateSendCommandsForException() {
        ArrayList<PhysicalIFSettingsQ1Operation> q1CommandList = new ArrayList<PhysicalIFSettingsQ1Operation>();
        q1CommandList.add(PhysicalIFSettingsQ1Operation.SendPIUModeType);
        this.isSFPModulePresent = true;
        myTransmissionMainUIController = new TransmissionMainUIControllerStub(null);
        CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
        try {
            Field f = controllerInterface.getClass().getDeclaredField("theControllers");
            f.setAccessible(true);
            Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
            table.put(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID, myTransmissionMainUIController);
            f.set(controllerInterface, table);
        } catch (SecurityException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (NoSuchFieldException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // FetchAll is stored on purpose here, so it does not match the send request in the list.
        setValueOfInheritedField("myPhysicalIFSettingsQ1Operation", PhysicalIFSettingsQ1Operation.FetchAll);
        setValueOfInheritedField("myPhysicalIFSettingsSendData", new EthernetPortServiceHandlerStub());

        try {
                createSuccess = myPhysicalIFSettingsQ1CmdCreator.createSendCommands(q1CommandList);
        } 
        catch(EMException e){
            // On the exception path, an ERROR-level log entry is required as well.
            assertTrue(VectorAppender.hasMessage(Level.ERROR));
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertFalse("Command created ", createSuccess); 
   }

        /**
         * Null list to createSendCommands with FetchAll stored; as in the null fetch case, the
         * test passes on an exception or a false return.
         */
        public void testcreateSendCommandsForNullCmd() {
        ArrayList<PhysicalIFSettingsQ1Operation> q1CommandList = new ArrayList<PhysicalIFSettingsQ1Operation>();
        q1CommandList.add(PhysicalIFSettingsQ1Operation.SendPIUModeType);
        this.isSFPModulePresent = true;
        myTransmissionMainUIController = new TransmissionMainUIControllerStub(null);
        CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
        try {
            Field f = controllerInterface.getClass().getDeclaredField("theControllers");
            f.setAccessible(true);
            Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
            table.put(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID, myTransmissionMainUIController);
            f.set(controllerInterface, table);
        } catch (SecurityException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (NoSuchFieldException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        setValueOfInheritedField("myPhysicalIFSettingsQ1Operation", PhysicalIFSettingsQ1Operation.FetchAll);
        setValueOfInheritedField("myPhysicalIFSettingsSendData", new EthernetPortServiceHandlerStub());

        try {
                createSuccess = myPhysicalIFSettingsQ1CmdCreator.createSendCommands(null);
        }
        catch(EMException e){
            // An exception from the null list must also have left an ERROR-level entry in the
            // captured log.
            assertTrue(VectorAppender.hasMessage(Level.ERROR));
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertFalse("Command not created ", createSuccess); 
    }


	

    /**
     * Calls the helper addSendPIUModeType by reflection with PWEMode and checks that it appends
     * exactly one entry to a list that already holds one placeholder.
     */
    public void testaddSendPIUModeTypeForPWE_Mode() {
    	String methodUnderTest = "addSendPIUModeType";
		Method m = null;
		// Raw list seeded with one string, so a size of 1 plus one appended command gives the
		// expected 2; the appended entry itself is not inspected.
		ArrayList commandList = new ArrayList();
        commandList.add("Command");
        try {
			// getInheritedMethod searches by name and parameter types starting from the runtime
			// class of the creator, so the helper may be declared on a superclass; the declared
			// types must be exactly ArrayList and ModeType.
			m = ReflectionHelper.getInheritedMethod(methodUnderTest,
					new Class[] {ArrayList.class, ModeType.class}, myPhysicalIFSettingsQ1CmdCreator.getClass());
		} catch (NoSuchMethodException e) {
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		try {
			// Invoked on the creator; a failure inside the helper arrives as
			// InvocationTargetException and fails this test.
			ReflectionHelper.invokeMethod(m, new Object[] {commandList, ModeType.PWEMode},myPhysicalIFSettingsQ1CmdCreator);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " +
                    e.getMessage());
            e.getCause();
		} catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + methodUnderTest + ", " +
                    e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// Size 2 means the helper added exactly one command for this mode.
		assertEquals(commandList.size(), 2);
    }


    /**
     * Same check as the PWEMode case with TDMMode: exactly one entry must be appended to the
     * one-item list.
     */
    public void testaddSendPIUModeTypeForTDMMode() {
    	String methodUnderTest = "addSendPIUModeType";
		Method m = null;
		ArrayList commandList = new ArrayList();
        commandList.add("Command");
        try {
			m = ReflectionHelper.getInheritedMethod(methodUnderTest,
					new Class[] {ArrayList.class, ModeType.class},myPhysicalIFSettingsQ1CmdCreator.getClass());
		} catch (NoSuchMethodException e) {
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		try {
			// TDMMode is the only argument that differs from the previous test.
			ReflectionHelper.invokeMethod(m, new Object[] {commandList, ModeType.TDMMode},myPhysicalIFSettingsQ1CmdCreator);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " +
                    e.getMessage());
            e.getCause();
		} catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + methodUnderTest + ", " +
                    e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertEquals(commandList.size(), 2);
    }

    /**
     * Passes a null mode to addSendPIUModeType; no assertion follows, and an
     * InvocationTargetException is only logged, so the test passes whether the helper returns
     * normally or throws.
     */
    public void testaddSendPIUModeTypeForException() {
    	String methodUnderTest = "addSendPIUModeType";
		Method m = null;
		ArrayList commandList = new ArrayList();
        commandList.add("Command");
		try {
			m = ReflectionHelper.getInheritedMethod(methodUnderTest,
					new Class[] {ArrayList.class, ModeType.class},myPhysicalIFSettingsQ1CmdCreator.getClass());
		} catch (NoSuchMethodException e) {
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		try {
			// The null takes the place of the ModeType argument in the Object array.
			ReflectionHelper.invokeMethod(m, new Object[] {commandList, null},myPhysicalIFSettingsQ1CmdCreator);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            e.getCause();
		} catch (IllegalAccessException e) {
            // Only an access failure, not an exception thrown by the helper, fails this test.
            fail("Illegal access raised calling method " + methodUnderTest + ", " +
                    e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
		}
    }


    /**
     * Calls addDisplayPortStatus for Port_FE1; only an IllegalAccessException fails the test, and
     * the list size is not checked.
     */
    public void testaddDisplayPortStatusForPort_FE1() {
        String methodUnderTest = "addDisplayPortStatus";
		Method m = null;
		ArrayList commandList = new ArrayList();
        commandList.add("Command");
 		try {
			// Looks up the overload taking ArrayList and PortIDType, starting from the runtime
			// class of the creator.
			m = ReflectionHelper.getInheritedMethod(methodUnderTest,
					new Class[] {ArrayList.class, PortIDType.class},myPhysicalIFSettingsQ1CmdCreator.getClass());
		} catch (NoSuchMethodException e) {
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		try {
			ReflectionHelper.invokeMethod(m, new Object[] {commandList, PortIDType.Port_FE1},myPhysicalIFSettingsQ1CmdCreator);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            e.getCause();
		} catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + methodUnderTest + ", " +
                    e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
		}
    }
    
    /**
     * Same as the FE1 case, but for Port_FE2; the helper must be reachable and callable, and
     * anything it throws is only logged.
     */
    public void testaddDisplayPortStatusForPort_FE2() {
        String methodUnderTest = "addDisplayPortStatus";
		Method m = null;
		ArrayList commandList = new ArrayList();
        commandList.add("Command");
		
		try {
			m = ReflectionHelper.getInheritedMethod(methodUnderTest,
					new Class[] {ArrayList.class, PortIDType.class},myPhysicalIFSettingsQ1CmdCreator.getClass());
		} catch (NoSuchMethodException e) {
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		try {
			ReflectionHelper.invokeMethod(m, new Object[] {commandList, PortIDType.Port_FE2},myPhysicalIFSettingsQ1CmdCreator);	
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            e.getCause();
		} catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + methodUnderTest + ", " +
                    e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
		}
    }

    /**
     * Passes a null port to addDisplayPortStatus; with no assertion and only logging on
     * InvocationTargetException, the test passes whether the helper handles null or throws.
     */
    public void testaddDisplayPortStatusForUnknownPort() {
        String methodUnderTest = "addDisplayPortStatus";
        Method m = null;
        ArrayList commandList = new ArrayList();
        commandList.add("Command");
        try {
            m = ReflectionHelper.getInheritedMethod(methodUnderTest,
                    new Class[] {ArrayList.class, PortIDType.class},myPhysicalIFSettingsQ1CmdCreator.getClass());
        } catch (NoSuchMethodException e) {
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        try {
            ReflectionHelper.invokeMethod(m, new Object[] {commandList, null},myPhysicalIFSettingsQ1CmdCreator);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            e.getCause();
        } catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + methodUnderTest + ", " +
                    e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }


    /**
     * Calls addDisplayPortUsage with "71" and 117 while the stubbed send data reports
     * INTERFACE_USAGE_NO for every port; expects exactly one appended entry.
     */
    public void testaddDisplayPortUsage_FE1() {
        String methodUnderTest = "addDisplayPortUsage";
        Method m = null;
        ArrayList commandList = new ArrayList();
        commandList.add("Command");
        this.isInterfaceUsageNo = true;
        // The stub handler is needed because isInterfaceUsageNo only takes effect through
        // EthernetPortServiceHandlerStub.getInterfaceType.
        setValueOfInheritedField("myPhysicalIFSettingsSendData", new EthernetPortServiceHandlerStub());
        try {
            m = ReflectionHelper.getInheritedMethod(methodUnderTest,
                    new Class[] {ArrayList.class, String.class,Short.TYPE},myPhysicalIFSettingsQ1CmdCreator.getClass());
        } catch (NoSuchMethodException e) {
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        try {
            // The short is boxed because reflective arguments travel in an Object array; the
            // string and the number are passed through as given.
            ReflectionHelper.invokeMethod(m, new Object[] {commandList, "71",new Short ((short)117)},myPhysicalIFSettingsQ1CmdCreator);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            e.getCause();
        } catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + methodUnderTest + ", " +
                    e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Size 2 means the helper appended exactly one command to the one-item list.
        assertEquals(commandList.size(), 2);
    }


    /**
     * Same setup as the previous case with "72" as the string argument; exactly one entry must be
     * appended.
     */
    public void testaddDisplayPortUsage_FE2() {
        String methodUnderTest = "addDisplayPortUsage";
        Method m = null;
        ArrayList commandList = new ArrayList();
        commandList.add("Command");
        this.isInterfaceUsageNo = true;
        setValueOfInheritedField("myPhysicalIFSettingsSendData", new EthernetPortServiceHandlerStub());
		try {
			m = ReflectionHelper.getInheritedMethod(methodUnderTest,
					new Class[] {ArrayList.class, String.class,Short.TYPE},myPhysicalIFSettingsQ1CmdCreator.getClass());
		} catch (NoSuchMethodException e) {
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		try {
			ReflectionHelper.invokeMethod(m, new Object[] {commandList, "72",new Short ((short)117)},myPhysicalIFSettingsQ1CmdCreator);	
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            e.getCause();
		} catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + methodUnderTest + ", " +
                    e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertEquals(commandList.size(), 2);
    }
    
    /**
     * Calls addDisplayPortUsage with "73" and 118 under the same INTERFACE_USAGE_NO stub; exactly
     * one entry must be appended.
     */
    public void testaddDisplayPortUsage_SFP() {
        String methodUnderTest = "addDisplayPortUsage";
		Method m = null;
		ArrayList commandList = new ArrayList();
        commandList.add("Command");
        this.isInterfaceUsageNo = true;
        setValueOfInheritedField("myPhysicalIFSettingsSendData", new EthernetPortServiceHandlerStub());
		try {
			m = ReflectionHelper.getInheritedMethod(methodUnderTest,
					new Class[] {ArrayList.class,String.class,Short.TYPE},myPhysicalIFSettingsQ1CmdCreator.getClass());
		} catch (NoSuchMethodException e) {
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
       
		try {
			ReflectionHelper.invokeMethod(m, new Object[] {commandList, "73",new Short ((short)118)},myPhysicalIFSettingsQ1CmdCreator);
        } catch (InvocationTargetException e) {
            // A helper exception is only logged here, but the size check below still fails if
            // nothing was appended.
            EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e1) {
            fail("Illegal access raised calling method " + methodUnderTest + ", " +
                    e1.getMessage());
            EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		assertEquals(commandList.size(), 2);
    }

    
    
    /**
     * Repeats the "73" and 118 call under INTERFACE_USAGE_NO without a size check, so any outcome
     * other than an access failure passes.
     */
    public void testaddDisplayPortUsage_Unknown() {
        String methodUnderTest = "addDisplayPortUsage";
        Method m = null;
        ArrayList commandList = new ArrayList();
        commandList.add("Command");
        this.isInterfaceUsageNo = true;
        setValueOfInheritedField("myPhysicalIFSettingsSendData", new EthernetPortServiceHandlerStub());
        try {
            m = ReflectionHelper.getInheritedMethod(methodUnderTest,
                    new Class[] {ArrayList.class,String.class,Short.TYPE},myPhysicalIFSettingsQ1CmdCreator.getClass());
        } catch (NoSuchMethodException e) {
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        try {
            ReflectionHelper.invokeMethod(m, new Object[] {commandList, "73",new Short ((short)118)},myPhysicalIFSettingsQ1CmdCreator);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            e.getCause();
        } catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + methodUnderTest + ", " +
                    e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }


	/***********************************************************
	 ********************** Helper Methods *********************
	 **********************************************************/
	/**
	 * Set the value of given field by given name with reflection.
	 * 
	 * @param field
	 *            field variable name declared in the class of the command creator under test.
	 * @param value
	 *            value to set for field.
	 */
	@SuppressWarnings("unchecked")
	private void setValueOfField(final String field, final Object value) {
		// Looks only at fields declared on the runtime class of the creator, so a field declared
		// on a superclass raises NoSuchFieldException and fails the test; setValueOfInheritedField
		// handles that case.
		final Class<? extends PhysicalIFSettingsQ1CmdCreator> ctrlClass = (Class<? extends PhysicalIFSettingsQ1CmdCreator>) myPhysicalIFSettingsQ1CmdCreator
				.getClass();
		try {
			final Field fieldToSet = ctrlClass.getDeclaredField(field);
			// Private fields need this before Field.set accepts the write.
			fieldToSet.setAccessible(true);
			fieldToSet.set(myPhysicalIFSettingsQ1CmdCreator, value);
		} catch (SecurityException e) {
			fail("Security Exception thrown" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchFieldException e) {
			fail("Such field does not exist" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalArgumentException e) {
			fail("Argument is Illegal" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Illegal Access Exception" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (Exception e) {
			// The final catch turns any other exception from the lookup or the write into a test
			// failure.
			fail("Unknown Exception occured" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Controller stub whose only override answers the SFP question from the enclosing test's
	 * isSFPModulePresent; as a non-static inner class it needs an enclosing test instance, and it
	 * reads the flag at call time rather than at construction.
	 */
	protected class TransmissionMainUIControllerStub extends TransmissionMainUIController {

        public TransmissionMainUIControllerStub(final ControllerRepository.ControllerKey key) {
            // The key goes straight to the real controller constructor; every test here passes
            // null.
            super(key);
        }

        @Override
        public boolean getSFPModuleExistence() {
            // Entry and exit are logged before the answer is returned; no other controller state
            // is consulted.
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return isSFPModulePresent;
        }

    }
    /**
     * Service handler stub whose getInterfaceType ignores the port id and answers from the
     * enclosing test's isInterfaceUsageNo flag; despite its throws clause, it never throws
     * EMException.
     */
    protected class EthernetPortServiceHandlerStub extends EthernetPortServiceHandler {

        @Override
        public InterfaceUsageType getInterfaceType(final PortIDType portIdType) throws EMException {
            // The flag is read on each call, so changing it between calls changes the answer.
            if (isInterfaceUsageNo) {
                return InterfaceUsageType.INTERFACE_USAGE_NO;
            }
            return InterfaceUsageType.INTERFACE_USAGE_YES;
        }

    }

    /*
     * Set the value of a field declared in the command creator class or one of its superclasses
     */
    private void setValueOfInheritedField(final String field, final Object value) {
        // The search starts at the runtime class of the creator, so a field on the concrete
        // subclass takes precedence over one with the same name further up the hierarchy.
        final Class<? extends PhysicalIFSettingsQ1CmdCreator> ctrlClass = (Class<? extends PhysicalIFSettingsQ1CmdCreator>) myPhysicalIFSettingsQ1CmdCreator
                .getClass();
        try {
            // If no class in the chain declares the field, the search ends with a
            // NullPointerException, which the catch for Exception below turns into a test failure.
            Field fieldToSet = getInheritedField(ctrlClass, field);
            fieldToSet.setAccessible(true);
            // Writes onto the creator instance itself; a value not assignable to the field's type
            // makes Field.set throw IllegalArgumentException, which fails the test.
            fieldToSet.set(myPhysicalIFSettingsQ1CmdCreator, value);
        } catch (SecurityException e) {
            fail("Security Exception thrown" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalArgumentException e) {
            fail("Argument is Illegal" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Illegal Access Exception" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (Exception e) {
            fail("Unknown Exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Walks up the class chain one level per NoSuchFieldException until some class declares the
     * field; for example, a field declared two levels above the starting class costs two misses,
     * two error log calls and three getDeclaredField calls.
     */
    public static Field getInheritedField(final Class<?> ctrlClass, final String field) {
        try {
            Field fieldToSet = ctrlClass.getDeclaredField(field);
            return fieldToSet;
        } catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // Recursion depth equals the number of classes searched; after Object, getSuperclass
            // returns null, and the next getDeclaredField call on it throws NullPointerException,
            // which propagates to the caller.
            return getInheritedField(ctrlClass.getSuperclass(), field);
        }
    }

}
