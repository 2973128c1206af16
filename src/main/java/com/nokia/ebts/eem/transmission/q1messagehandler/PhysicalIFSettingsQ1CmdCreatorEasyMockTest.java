/*
 * Tests check how createFetchCommands and createSendCommands of a
 * PhysicalIFSettingsQ1CmdCreatorEX4 handle their input: a null list raises EMException with
 * INVALID_ARGUMENT, the FetchOnlyTXRx operation returns true, and SendAll raises
 * INVALID_CONFIG_PARAMETERS. Since the controller container is not running under JUnit, setUp
 * overwrites the theControllers table of the controller repository by reflection with one holding
 * only a stub transmission main UI controller, and does so before the creator is built. Tests
 * expecting an exception call the method inside try and reach fail() only if nothing was thrown.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.CreateControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PhysicalIFSettingsQ1Operation;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Hashtable;

import org.easymock.classextension.EasyMock;

/*
 * JUnit test cases for PhysicalIFSettingsQ1CmdCreator written with EasyMock.
 */

public class PhysicalIFSettingsQ1CmdCreatorEasyMockTest extends EMTest {
    
    /**
     * Creator under test, declared as the base type; setUp assigns a fresh EX4 instance before
     * each test and tearDown sets it back to null.
     */
    PhysicalIFSettingsQ1CmdCreator myPhysicalIFSettingsQ1CmdCreator = null;

    // ##################################################################
    /**
     * Registers a stub transmission main UI controller and creates the command creator under test.
     * 
     * @throws Exception on reflection failure.
     */
    // ##################################################################
    @Override
    protected void setUp() throws Exception {
        super.setUp();
        CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
        //At the time of junit run, the Container is not ready...so need to set controller manually...
        Field f = controllerInterface.getClass().getDeclaredField("theControllers");
        // Lifts the Java access check so the following set() does not throw
        // IllegalAccessException.
        f.setAccessible(true);
        Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
        table.put(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID,new TransmissionMainUIControllerStub(null));
        // Replaces the whole table, so any controller registered earlier is dropped and lookups by
        // the transmission main UI controller id find only the stub.
        f.set(controllerInterface,table);
        
        // Built with the IFLoop package id; calls go through the base type but run the EX4
        // behaviour.
        myPhysicalIFSettingsQ1CmdCreator = new PhysicalIFSettingsQ1CmdCreatorEX4(FunctionalityIDType.IFLoop);
    }

    // ##################################################################
    /**
     * Releases the command creator under test.
     * 
     * @throws Exception on tear down failure.
     */
    // ##################################################################
    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        myPhysicalIFSettingsQ1CmdCreator = null;

    }

    public void testCreateFetchCommands_q1CommandList_Null()
    {

        ArrayList q1CommandList = null;
        BTSParamInfoInterface btsParamInfoInterface = null;
        try{

            // A null list must end in EMException with code INVALID_ARGUMENT; the catch block
            // checks that code.
            myPhysicalIFSettingsQ1CmdCreator.createFetchCommands(q1CommandList);
            fail("Should be throw INVALID_ARGUMENT exception.");

        }catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertTrue("Exception type is not same as expected.", e.getCode().equals(
                    EMErrorCodes.INVALID_ARGUMENT));
        }

    }

    public void testCreateFetchCommands_PhysicalIFSettingsQ1Operation_FetchOnlyTXRx_SFP_Not_detected()
    {

        ArrayList q1CommandList = new ArrayList();
        BTSParamInfoInterface btsParamInfoInterface = null;
        // Selects FetchOnlyTXRx as the operation, for which createFetchCommands is expected to
        // return true with an empty list.
        myPhysicalIFSettingsQ1CmdCreator.setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.FetchOnlyTXRx);
        TransmissionMainUIController myTransmissionMainUIController = EasyMock.createMock(TransmissionMainUIController.class);
        
        
      //At the time of junit run, the Container is not ready...so need to set controller manually...
        CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
        
        // Repeats the registration done in setUp; here reflection failures are only logged, so the
        // test goes on with whatever table is already in place.
        try{
            Field f = controllerInterface.getClass().getDeclaredField("theControllers");
            f.setAccessible(true);
            Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
            table.put(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID,new TransmissionMainUIControllerStub(null));
            f.set(controllerInterface,table);
             
            
        }catch (SecurityException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }catch (NoSuchFieldException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        Object[] obj = {myTransmissionMainUIController};
        // The mock is replayed with no expectations recorded, so the later verify passes only if
        // no unexpected call reached it.
        EasyMock.replay(obj);
        
        try{
            
            assertTrue("It must return true", myPhysicalIFSettingsQ1CmdCreator.createFetchCommands(q1CommandList));
        }catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("EMException : " + e.getMessage());
        }
        EasyMock.verify(obj);

    }
    
    public void testCreateFetchCommands_PhysicalIFSettingsQ1Operation_SendAll()
    {

        ArrayList q1CommandList = new ArrayList();
        BTSParamInfoInterface btsParamInfoInterface = null;
        myPhysicalIFSettingsQ1CmdCreator.setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.SendAll);
        TransmissionMainUIController myTransmissionMainUIController = EasyMock.createMock(TransmissionMainUIController.class);
        EasyMock.expect(myTransmissionMainUIController.getSFPModuleExistence()).andReturn(true).anyTimes();
        try{

            // With SendAll selected this call must throw EMException coded
            // INVALID_CONFIG_PARAMETERS; a normal return hits fail().
            myPhysicalIFSettingsQ1CmdCreator.createFetchCommands(q1CommandList);
            fail("Should be throw INVALID_CONFIG_PARAMETERS exception.");

        }catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertTrue("Exception type is not same as expected.", e.getCode().equals(
                    EMErrorCodes.INVALID_CONFIG_PARAMETERS));
        }

    }
    
    
    public void testCreateSendCommands_q1CommandList_Null()
    {

        ArrayList q1CommandList = null;
        
        try{

            // Same null check as the fetch case, applied to the send path.
            myPhysicalIFSettingsQ1CmdCreator.createSendCommands(q1CommandList);
            fail("Should be throw INVALID_ARGUMENT exception.");

        }catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertTrue("Exception type is not same as expected.", e.getCode().equals(
                    EMErrorCodes.INVALID_ARGUMENT));
        }

    }
    
    
    public void testCreateSendCommands_PhysicalIFSettingsSendData_Null()
    {

        ArrayList q1CommandList = new ArrayList();
        
        try{

            // Passes null directly, so this also exercises the INVALID_ARGUMENT check on the send
            // path.
            myPhysicalIFSettingsQ1CmdCreator.createSendCommands(null);
            fail("Should be throw INVALID_ARGUMENT exception.");

        }catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertTrue("Exception type is not same as expected.", e.getCode().equals(
                    EMErrorCodes.INVALID_ARGUMENT));
        }

    }

    /**
     * Concrete subclass used only so a TransmissionMainUIController instance can be placed in the
     * controller table; it forwards the key, null in setUp, to the parent constructor.
     */
    protected class TransmissionMainUIControllerStub extends TransmissionMainUIController
    {
        public TransmissionMainUIControllerStub(ControllerRepository.ControllerKey key)
        {
            super(key);
        }
    }
}
