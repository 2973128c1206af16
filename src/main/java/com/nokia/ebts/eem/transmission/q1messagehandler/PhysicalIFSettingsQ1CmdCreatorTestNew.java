/*
 * Unit tests for PhysicalIFSettingsQ1CmdCreator. Each test runs on a fresh EX5 instance built in
 * setUp and follows one of two paths: the public createFetchCommands/createSendCommands entry
 * points, or single add* helpers reached through ReflectionHelper. Before the call, a test writes
 * the creator's inherited state (stored operation, send-data handler, PIU mode) with
 * setValueOfInheritedField. It may also register a stub UI controller in ControllerRepository. The
 * two inner stubs answer from the test's boolean flags, so each flag must be set before the
 * creator is invoked. Helper tests seed the command list with one element and read its size
 * afterwards to count the commands added.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfutil.AutoNegotiationUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.IngressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandler;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PhysicalIFSettingsQ1Operation;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import junit.framework.TestCase;

/**
 * Extends the JUnit 3 TestCase, so every public no-argument method whose name starts with "test"
 * runs on its own new instance, with setUp before it and tearDown after it. Every boolean field
 * below therefore starts false in each test unless that test sets it.
 */
public class PhysicalIFSettingsQ1CmdCreatorTestNew extends TestCase
{

    /**
     * Declared as the base type but holding the EX5 subtype created in setUp. The reflective
     * lookups below call getClass() on it, so they start at the subtype and not at the declared
     * type.
     */
    private PhysicalIFSettingsQ1CmdCreator myPhysicalIFSettingsQ1CmdCreator;
    /**
     * Assigned in each test that registers a controller. A new stub is built every time, so no
     * answer object is shared between tests.
     */
    private TransmissionMainUIController  myTransmissionMainUIController;
    /**
     * Value returned by TransmissionMainUIControllerStub.getSFPModuleExistence. It stays false
     * unless a test sets it before calling the creator.
     */
    private boolean                       isSFPModulePresent;
    /**
     * Holds the boolean returned by createFetchCommands or createSendCommands. When the call
     * throws and the catch block only logs, the field keeps its default false. So the assertFalse
     * tests pass on either a false return or an EMException.
     */
    private boolean                       createSuccess;
    /**
     * Read by the stub getInterfaceType at call time. true yields INTERFACE_USAGE_NO and false
     * yields INTERFACE_USAGE_YES, whatever port is asked about.
     */
    private boolean                       isInterfaceUsageNo;
    /**
     * Read by the stub getANUsageType at call time. true yields AUTO_NEGOTIATION_USAGE_NO and
     * false yields AUTO_NEGOTIATION_USAGE_YES, for any port.
     */
    private boolean                       isAutoNegotiationUsageNo;
    /**
     * Read by the stub getIngressPolicingUsageType at call time. true yields
     * INGRESS_POLICING_DISABLED and false yields INGRESS_POLICING_ENABLED, for any port.
     */
    private boolean                       isIPUsageNo;

    @Override
    protected void setUp() throws Exception
    {
        super.setUp();
        // A new creator per test keeps field values written by reflection in one test from
        // reaching another. PHYSICAL_INTERFACE is the only functionality ID these tests construct
        // it with.
        myPhysicalIFSettingsQ1CmdCreator = new PhysicalIFSettingsQ1CmdCreatorEX5(FunctionalityIDType.PHYSICAL_INTERFACE);
    }

    @Override
    protected void tearDown() throws Exception
    {
        super.tearDown();
        // Only the creator reference is cleared here, after the TestCase teardown has run.
        myPhysicalIFSettingsQ1CmdCreator = null;
    }

    /**
     * Fetch path with FetchOnlyTXRx while isSFPModulePresent keeps its default false, so the
     * registered stub reports that no SFP module exists. The test expects createFetchCommands to
     * return true without throwing.
     */
    public void testcreateFetchCommandsFor_FetchOnlyTXRx()
    {
        // Reason : To check whether Fetch commands are created for FetchOnlyTXRx
        // option and
        // SFP module is not present

        ArrayList<PhysicalIFSettingsQ1Operation> q1CommandList = new ArrayList<PhysicalIFSettingsQ1Operation>();
        // The same operation is handed to the creator twice: once in this one-element list and
        // once through the stored-operation field written below.
        q1CommandList.add(PhysicalIFSettingsQ1Operation.FetchOnlyTXRx);

        myTransmissionMainUIController = new TransmissionMainUIControllerStub();
        // Registers the stub under the main UI controller ID. Its getSFPModuleExistence answers
        // with this test's isSFPModulePresent, which is still false here.
        ControllerRepository.register(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID, myTransmissionMainUIController);

        // Writes the creator's inherited stored-operation field by reflection, so it matches the
        // list entry. A missing field or a wrong value type fails the test inside the helper.
        setValueOfInheritedField("myPhysicalIFSettingsQ1Operation", PhysicalIFSettingsQ1Operation.FetchOnlyTXRx);

        try
        {
            createSuccess = myPhysicalIFSettingsQ1CmdCreator.createFetchCommands(q1CommandList);
        }
        catch (EMException e)
        {
            // An EMException ends the test here with its message. Otherwise the assertion below
            // checks the returned flag.
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertTrue("Command not created successfully", createSuccess);

    }

    /**
     * Same inputs as the FetchOnlyTXRx test above, except that the stub now reports an SFP module
     * as present. Only the SFP flag differs, so a difference in outcome traces back to the
     * creator's SFP handling.
     */
    public void testcreateFetchCommandsFor_FetchOnlyTXRx_SFPModulePresent()
    {
        // Reason : To check whether Fetch commands are created for FetchOnlyTXRx
        // option and
        // SFP module is present

        ArrayList<PhysicalIFSettingsQ1Operation> q1CommandList = new ArrayList<PhysicalIFSettingsQ1Operation>();
        q1CommandList.add(PhysicalIFSettingsQ1Operation.FetchOnlyTXRx);

        // Set before the stub is built and before the call. The stub reads the field on each call
        // rather than copying it, so only the value at call time matters.
        isSFPModulePresent = true;
        myTransmissionMainUIController = new TransmissionMainUIControllerStub();
        ControllerRepository.register(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID, myTransmissionMainUIController);

        setValueOfInheritedField("myPhysicalIFSettingsQ1Operation", PhysicalIFSettingsQ1Operation.FetchOnlyTXRx);

        try
        {
            createSuccess = myPhysicalIFSettingsQ1CmdCreator.createFetchCommands(q1CommandList);
        }
        catch (EMException e)
        {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertTrue("Command not created successfully", createSuccess);

    }

    /**
     * Fetch path for the FE1 display-property operation, with no SFP module reported. The list and
     * the stored field both name FetchEthernetPortDisplayPropForFE1.
     */
    public void testcreateFetchCommandsFor_FetchEthernetPortDisplayPropForFE1()
    {
        // Reason : To check whether Fetch commands are created for FE1 port

        ArrayList<PhysicalIFSettingsQ1Operation> q1CommandList = new ArrayList<PhysicalIFSettingsQ1Operation>();
        q1CommandList.add(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE1);

        myTransmissionMainUIController = new TransmissionMainUIControllerStub();
        ControllerRepository.register(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID, myTransmissionMainUIController);

        setValueOfInheritedField("myPhysicalIFSettingsQ1Operation",
                PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE1);

        try
        {
            createSuccess = myPhysicalIFSettingsQ1CmdCreator.createFetchCommands(q1CommandList);
        }
        catch (EMException e)
        {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertTrue("Command not created successfully", createSuccess);

    }

    /**
     * Fetch path for the FE2 display-property operation, with no SFP module reported. It pairs
     * with the SFP-present FE2 test further down.
     */
    public void testcreateFetchCommandsFor_FetchEthernetPortDisplayPropForFE2()
    {
        // Reason : To check whether Fetch commands are created for FE2 port

        ArrayList<PhysicalIFSettingsQ1Operation> q1CommandList = new ArrayList<PhysicalIFSettingsQ1Operation>();
        q1CommandList.add(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE2);

        myTransmissionMainUIController = new TransmissionMainUIControllerStub();
        ControllerRepository.register(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID, myTransmissionMainUIController);

        setValueOfInheritedField("myPhysicalIFSettingsQ1Operation", PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE2);

        try
        {
            createSuccess = myPhysicalIFSettingsQ1CmdCreator.createFetchCommands(q1CommandList);
        }
        catch (EMException e)
        {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertTrue("Command not created successfully", createSuccess);
    }

    /**
     * Fetch path for FetchEthernetPropForFE1FE2Only. Nothing in this test writes myPIUModeType, so
     * the creator keeps whatever PIU mode it starts with.
     */
    public void testcreateFetchCommandsFor_FetchEthernetPortDisplayPropForFE1FE2Only_PAoPSN()
    {
        // Reason : To check whether Fetch commands are created for FE1 and FE2
        // port

        ArrayList<PhysicalIFSettingsQ1Operation> q1CommandList = new ArrayList<PhysicalIFSettingsQ1Operation>();
        q1CommandList.add(PhysicalIFSettingsQ1Operation.FetchEthernetPropForFE1FE2Only);

        myTransmissionMainUIController = new TransmissionMainUIControllerStub();
        ControllerRepository.register(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID, myTransmissionMainUIController);

        setValueOfInheritedField("myPhysicalIFSettingsQ1Operation",
                PhysicalIFSettingsQ1Operation.FetchEthernetPropForFE1FE2Only);

        try
        {
            createSuccess = myPhysicalIFSettingsQ1CmdCreator.createFetchCommands(q1CommandList);
        }
        catch (EMException e)
        {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertTrue("Command not created successfully", createSuccess);

    }

    /**
     * Fetch path for the combined FE1 and FE2 display-property operation, with no SFP module
     * reported. A true return counts as success.
     */
    public void testcreateFetchCommandsFor_FetchEthernetPortDisplayPropForFE1FE2()
    {
        // Reason : To check whether Fetch commands are created for FE1 and FE2
        // port

        ArrayList<PhysicalIFSettingsQ1Operation> q1CommandList = new ArrayList<PhysicalIFSettingsQ1Operation>();
        q1CommandList.add(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE1FE2);

        myTransmissionMainUIController = new TransmissionMainUIControllerStub();
        ControllerRepository.register(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID, myTransmissionMainUIController);

        setValueOfInheritedField("myPhysicalIFSettingsQ1Operation", PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE1FE2);

        try
        {
            createSuccess = myPhysicalIFSettingsQ1CmdCreator.createFetchCommands(q1CommandList);
        }
        catch (EMException e)
        {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertTrue("Command not created successfully", createSuccess);

    }

    /**
     * Fetch path for the FE1, FE2 and SFP display-property operation while the stub reports no SFP
     * module. It pairs with the SFP-present variant below.
     */
    public void testcreateFetchCommandsFor_FetchEthernetPortDisplayPropForFE1FE2SFP()
    {
        // Reason : To check whether Fetch commands are created for FE1 FE2 and
        // SFP port

        ArrayList<PhysicalIFSettingsQ1Operation> q1CommandList = new ArrayList<PhysicalIFSettingsQ1Operation>();
        q1CommandList.add(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE1FE2SFP);

        myTransmissionMainUIController = new TransmissionMainUIControllerStub();
        ControllerRepository.register(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID, myTransmissionMainUIController);

        setValueOfInheritedField("myPhysicalIFSettingsQ1Operation", PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE1FE2SFP);

        try
        {
            createSuccess = myPhysicalIFSettingsQ1CmdCreator.createFetchCommands(q1CommandList);
        }
        catch (EMException e)
        {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertTrue("Command not created successfully", createSuccess);
    }

    /**
     * Repeats the FE2 display-property fetch with isSFPModulePresent set to true, so both SFP
     * answers are covered for the FE2 operation.
     */
    public void testcreateFetchCommandsFor_FetchEthernetPortDisplayPropForFE2_SFPModulePresent()
    {
        // Reason : To check whether Fetch commands are created for FE2 port
        // and
        // SFP module is present

        ArrayList<PhysicalIFSettingsQ1Operation> q1CommandList = new ArrayList<PhysicalIFSettingsQ1Operation>();
        q1CommandList.add(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE2);

        isSFPModulePresent = true;
        myTransmissionMainUIController = new TransmissionMainUIControllerStub();
        ControllerRepository.register(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID, myTransmissionMainUIController);

        setValueOfInheritedField("myPhysicalIFSettingsQ1Operation", PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE2);

        try
        {
            createSuccess = myPhysicalIFSettingsQ1CmdCreator.createFetchCommands(q1CommandList);
        }
        catch (EMException e)
        {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertTrue("Command not created successfully", createSuccess);

    }

    /**
     * Repeats the FE1, FE2 and SFP fetch with the SFP module reported present. Together with the
     * test above, it covers both stub answers for this operation.
     */
    public void testcreateFetchCommandsFor_FetchEthernetPortDisplayPropForFE1FE2SFP_SFPModulePresent()
    {
        // Reason : To check whether Fetch commands are created for FE1 FE2 and
        // SFP port and
        // SFP module is present

        ArrayList<PhysicalIFSettingsQ1Operation> q1CommandList = new ArrayList<PhysicalIFSettingsQ1Operation>();
        q1CommandList.add(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE1FE2SFP);

        isSFPModulePresent = true;
        myTransmissionMainUIController = new TransmissionMainUIControllerStub();
        ControllerRepository.register(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID, myTransmissionMainUIController);

        setValueOfInheritedField("myPhysicalIFSettingsQ1Operation", PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE1FE2SFP);

        try
        {
            createSuccess = myPhysicalIFSettingsQ1CmdCreator.createFetchCommands(q1CommandList);
        }
        catch (EMException e)
        {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertTrue("Command not created successfully", createSuccess);

    }

    /**
     * Passes a send operation, SendAll, to the fetch path and expects no success. The EMException
     * branch only logs, so the test passes on either a false return or a thrown EMException.
     */
    public void testcreateFetchCommandsFor_Exception()
    {

        // Reason : To check that no Fetch commands are created for the SendAll
        // option

        ArrayList<PhysicalIFSettingsQ1Operation> q1CommandList = new ArrayList<PhysicalIFSettingsQ1Operation>();
        q1CommandList.add(PhysicalIFSettingsQ1Operation.SendAll);

        isSFPModulePresent = true;
        myTransmissionMainUIController = new TransmissionMainUIControllerStub();
        ControllerRepository.register(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID, myTransmissionMainUIController);

        // The stored operation is also SendAll, so the list and the stored field agree. The only
        // unusual input is that a send operation reaches the fetch entry point.
        setValueOfInheritedField("myPhysicalIFSettingsQ1Operation", PhysicalIFSettingsQ1Operation.SendAll);

        try
        {
            createSuccess = myPhysicalIFSettingsQ1CmdCreator.createFetchCommands(q1CommandList);
        }
        catch (EMException e)
        {
            // Logging only: a thrown EMException leaves createSuccess false, which is the outcome
            // the assertion below expects.
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertFalse("Command created ", createSuccess);
    }

    /**
     * Calls the fetch path with a null list and without writing the stored operation. The test
     * passes if the creator returns false or throws an EMException.
     */
    public void testcreateFetchCommandsForNULLandException()
    {
        // Reason : To check that no Fetch commands are created for a null
        // command list

        ArrayList<PhysicalIFSettingsQ1Operation> q1CommandList = new ArrayList<PhysicalIFSettingsQ1Operation>();
        q1CommandList.add(PhysicalIFSettingsQ1Operation.FetchAll);

        myTransmissionMainUIController = new TransmissionMainUIControllerStub();
        ControllerRepository.register(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID, myTransmissionMainUIController);

        try
        {
            // null is passed here. The FetchAll list built above is never handed to the creator.
            createSuccess = myPhysicalIFSettingsQ1CmdCreator.createFetchCommands(null);
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertFalse("Command created", createSuccess);

    }

    /**
     * Send path with SendAll, the SFP module reported present and the send-data field replaced by
     * the handler stub. The catch block only logs, but a thrown EMException leaves createSuccess
     * false, so the assertTrue below still fails in that case.
     */
    public void testcreateSendCommandsForNULLPhysicalIFSettingsSendDataException()
    {
        // Reason: To check whether Command Created for SendAll option

        ArrayList<PhysicalIFSettingsQ1Operation> q1CommandList = new ArrayList<PhysicalIFSettingsQ1Operation>();
        q1CommandList.add(PhysicalIFSettingsQ1Operation.SendAll);

        isSFPModulePresent = true;
        myTransmissionMainUIController = new TransmissionMainUIControllerStub();
        ControllerRepository.register(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID, myTransmissionMainUIController);

        setValueOfInheritedField("myPhysicalIFSettingsQ1Operation", PhysicalIFSettingsQ1Operation.SendAll);

        // Replaces the creator's send-data handler with the stub, so any port queries made while
        // the send commands are built are answered from this test's flags. The value must fit the
        // field's declared type, or Field.set throws IllegalArgumentException and the helper fails
        // the test.
        setValueOfInheritedField("myPhysicalIFSettingsSendData", new EthernetPortServiceHandlerStub());

        try
        {
            createSuccess = myPhysicalIFSettingsQ1CmdCreator.createSendCommands(q1CommandList);
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertTrue("Command created ", createSuccess);

    }

    /**
     * Same inputs as the previous test, but here an EMException fails the test straight away with
     * "Exception Raised". A false return fails it at the assertion.
     */
    public void testcreateSendCommandsForSendAll()
    {
        // Reason: To check whether Command Created for SendAll option

        ArrayList<PhysicalIFSettingsQ1Operation> q1CommandList = new ArrayList<PhysicalIFSettingsQ1Operation>();
        q1CommandList.add(PhysicalIFSettingsQ1Operation.SendAll);

        isSFPModulePresent = true;
        myTransmissionMainUIController = new TransmissionMainUIControllerStub();
        ControllerRepository.register(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID, myTransmissionMainUIController);

        setValueOfInheritedField("myPhysicalIFSettingsQ1Operation", PhysicalIFSettingsQ1Operation.SendAll);

        setValueOfInheritedField("myPhysicalIFSettingsSendData", new EthernetPortServiceHandlerStub());

        try
        {
            createSuccess = myPhysicalIFSettingsQ1CmdCreator.createSendCommands(q1CommandList);
        }
        catch (EMException e)
        {
            fail("Exception Raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertTrue("Command not created ", createSuccess);
    }

    /**
     * Send path for SendPIUModeType with the PIU mode field set to PAoPSNMode. Any exception, or a
     * false return, fails the test.
     */
    public void testcreateSendCommandsForSendPIUModeType_PAoPSN()
    {
        ArrayList<PhysicalIFSettingsQ1Operation> q1CommandList = new ArrayList<PhysicalIFSettingsQ1Operation>();
        q1CommandList.add(PhysicalIFSettingsQ1Operation.SendPIUModeType);

        isSFPModulePresent = true;
        myTransmissionMainUIController = new TransmissionMainUIControllerStub();
        ControllerRepository.register(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID, myTransmissionMainUIController);

        setValueOfInheritedField("myPhysicalIFSettingsQ1Operation", PhysicalIFSettingsQ1Operation.SendPIUModeType);

        setValueOfInheritedField("myPhysicalIFSettingsSendData", new EthernetPortServiceHandlerStub());

        // Writes the creator's inherited PIU mode field, which is the only input this test adds
        // over the SendAll send test.
        setValueOfInheritedField("myPIUModeType", ModeType.PAoPSNMode);

        try
        {
            createSuccess = myPhysicalIFSettingsQ1CmdCreator.createSendCommands(q1CommandList);
        }
        catch (EMException e)
        {
            fail("Exception Raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertTrue("Command not created ", createSuccess);

    }

    /**
     * The list asks for SendPIUModeType while the stored operation is FetchAll. The test expects
     * no success, either as a false return or as an EMException that is only logged.
     */
    public void testcreateSendCommandsForException()
    {
        // Reason : To check that no command is created when the stored
        // operation is FetchAll

        ArrayList<PhysicalIFSettingsQ1Operation> q1CommandList = new ArrayList<PhysicalIFSettingsQ1Operation>();
        q1CommandList.add(PhysicalIFSettingsQ1Operation.SendPIUModeType);

        isSFPModulePresent = true;
        myTransmissionMainUIController = new TransmissionMainUIControllerStub();
        ControllerRepository.register(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID, myTransmissionMainUIController);

        // The stored operation deliberately disagrees with the list entry above. This disagreement
        // is what the assertFalse at the end relies on.
        setValueOfInheritedField("myPhysicalIFSettingsQ1Operation", PhysicalIFSettingsQ1Operation.FetchAll);

        setValueOfInheritedField("myPhysicalIFSettingsSendData", new EthernetPortServiceHandlerStub());

        try
        {
            createSuccess = myPhysicalIFSettingsQ1CmdCreator.createSendCommands(q1CommandList);
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertFalse("Command created ", createSuccess);

    }

    /**
     * Send path with a null list and FetchAll stored. Success is not expected: a false return or a
     * logged EMException both leave createSuccess false.
     */
    public void testcreateSendCommandsForNullCmd()
    {
        // Reason: To check that no Command is created for a null command list

        ArrayList<PhysicalIFSettingsQ1Operation> q1CommandList = new ArrayList<PhysicalIFSettingsQ1Operation>();
        q1CommandList.add(PhysicalIFSettingsQ1Operation.SendPIUModeType);

        isSFPModulePresent = true;
        myTransmissionMainUIController = new TransmissionMainUIControllerStub();
        ControllerRepository.register(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID, myTransmissionMainUIController);

        setValueOfInheritedField("myPhysicalIFSettingsQ1Operation", PhysicalIFSettingsQ1Operation.FetchAll);

        setValueOfInheritedField("myPhysicalIFSettingsSendData", new EthernetPortServiceHandlerStub());

        try
        {
            createSuccess = myPhysicalIFSettingsQ1CmdCreator.createSendCommands(null);
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertFalse("Command not created ", createSuccess);

    }

    /**
     * Calls the addSendPIUModeType helper reflectively with a null ModeType. No assertion follows,
     * so the test fails only if the method cannot be found or cannot be accessed.
     */
    public void testaddSendPIUModeTypeForException()
    {
        String methodUnderTest = "addSendPIUModeType";
        Method m = null;

        // The raw list is seeded with one placeholder element, so the helper receives a non-empty
        // command list.
        ArrayList commandList = new ArrayList<>();
        commandList.add("Command");

        try
        {

            // Looks the method up by name and by the exact parameter types (ArrayList, ModeType),
            // starting from the creator's runtime class. If the lookup throws, fail() ends the
            // test before the invoke step, so m is never null when invoked.
            m = ReflectionHelper.getInheritedMethod(methodUnderTest, new Class[] { ArrayList.class, ModeType.class }, myPhysicalIFSettingsQ1CmdCreator.getClass());

        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }
        try
        {
            // The null in the argument array becomes the ModeType argument. Reflection accepts
            // null for any reference-typed parameter.
            ReflectionHelper.invokeMethod(m, new Object[] { commandList, null }, myPhysicalIFSettingsQ1CmdCreator);

        }
        catch (InvocationTargetException e)
        {
            // InvocationTargetException wraps whatever the helper itself threw. It is only logged,
            // so an exception inside the helper does not fail this test.
            EMLogger.logError(e.getStackTrace().toString(), e);
            e.getCause();

        }
        catch (IllegalAccessException e)
        {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    /**
     * PortIDType portType
     */
    public void testaddDisplayPortStatusForPort_FE1()
    {
        // Calls addDisplayPortStatus reflectively for Port_FE1. No size or content check follows,
        // so only a lookup or access failure fails the test.
        String methodUnderTest = "addDisplayPortStatus";
        Method m = null;

        ArrayList commandList = new ArrayList<>();
        commandList.add("Command");

        try
        {

            // Parameter types (ArrayList, PortIDType) must match the helper's declaration exactly
            // for the lookup to succeed.
            m = ReflectionHelper.getInheritedMethod(methodUnderTest, new Class[] { ArrayList.class, PortIDType.class }, myPhysicalIFSettingsQ1CmdCreator.getClass());

        }
        catch (NoSuchMethodException e)
        {
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try
        {
            ReflectionHelper.invokeMethod(m, new Object[] { commandList, PortIDType.Port_FE1 }, myPhysicalIFSettingsQ1CmdCreator);

        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            e.getCause();

        }
        catch (IllegalAccessException e)
        {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    /**
     * Same as the FE1 case but with Port_FE2 as the port argument. There is again no assertion
     * after the call.
     */
    public void testaddDisplayPortStatusForPort_FE2()
    {
        String methodUnderTest = "addDisplayPortStatus";
        Method m = null;

        ArrayList commandList = new ArrayList<>();
        commandList.add("Command");

        try
        {

            m = ReflectionHelper.getInheritedMethod(methodUnderTest, new Class[] { ArrayList.class, PortIDType.class }, myPhysicalIFSettingsQ1CmdCreator.getClass());

        }
        catch (NoSuchMethodException e)
        {
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try
        {
            ReflectionHelper.invokeMethod(m, new Object[] { commandList, PortIDType.Port_FE2 }, myPhysicalIFSettingsQ1CmdCreator);

        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            e.getCause();

        }
        catch (IllegalAccessException e)
        {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    /**
     * Calls addDisplayPortStatus with a null port. This is the unknown-port case: it passes unless
     * the method is missing or inaccessible, because a throw from the helper is only logged.
     */
    public void testaddDisplayPortStatusForUnknownPort()
    {
        String methodUnderTest = "addDisplayPortStatus";
        Method m = null;

        ArrayList commandList = new ArrayList<>();
        commandList.add("Command");

        try
        {

            m = ReflectionHelper.getInheritedMethod(methodUnderTest, new Class[] { ArrayList.class, PortIDType.class }, myPhysicalIFSettingsQ1CmdCreator.getClass());

        }
        catch (NoSuchMethodException e)
        {
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try
        {
            // null is passed in place of the PortIDType, so no enum constant is selected.
            ReflectionHelper.invokeMethod(m, new Object[] { commandList, null }, myPhysicalIFSettingsQ1CmdCreator);

        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            e.getCause();

        }
        catch (IllegalAccessException e)
        {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    /**
     * Calls addSendANUsage for Port_FE1 while the send-data stub answers AUTO_NEGOTIATION_USAGE_NO
     * for every port. The list starts with 1 element and must end with 2, meaning exactly one
     * command is added.
     */
    public void testaddSendANUsagePort_FE1_PAoPSN()
    {
        // Reason : To test addSendANUsage() with port Id as Port_FE1

        String methodUnderTest = "addSendANUsage";
        Method m = null;

        ArrayList commandList = new ArrayList<>();
        commandList.add("Command");
        // Must be true before the call, because the stub reads this flag when the helper asks for
        // the auto-negotiation usage.
        isAutoNegotiationUsageNo = true;

        setValueOfInheritedField("myPhysicalIFSettingsSendData", new EthernetPortServiceHandlerStub());

        try
        {

            // Four parameter types: the list, the port, a String and a primitive short.
            // short.class, not Short.class, is what the lookup must name.
            m = ReflectionHelper.getInheritedMethod(methodUnderTest, new Class[] { ArrayList.class, PortIDType.class, String.class, short.class },
                    myPhysicalIFSettingsQ1CmdCreator.getClass());

        }
        catch (NoSuchMethodException e)
        {
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try
        {
            // The (short) cast boxes the value as a Short, which matches the short.class parameter
            // named in the lookup. The String "71" and the short value are passed through as
            // given.
            ReflectionHelper.invokeMethod(m, new Object[] { commandList, PortIDType.Port_FE1, "71", (short) -102 }, myPhysicalIFSettingsQ1CmdCreator);

        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            EMLogger.logError(e.getStackTrace().toString(), e);
            e.getCause();

        }
        catch (IllegalAccessException e)
        {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Seed element plus one added command: 1 + 1 = 2. If the helper throws before adding, the
        // size stays 1 and this assertion fails.
        assertEquals(commandList.size(), 2);

    }

    /**
     * Calls addSendIgressUsage (the name as the creator spells it) for Port_FE1 while the stub
     * reports ingress policing disabled. The test expects one command to be added, for a final
     * size of 2.
     */
    public void testaddSendIPUsagePort_FE1_PAoPSN()
    {
        String methodUnderTest = "addSendIgressUsage";
        Method m = null;

        ArrayList commandList = new ArrayList<>();
        commandList.add("Command");
        // Makes the stub's getIngressPolicingUsageType answer INGRESS_POLICING_DISABLED for any
        // port.
        isIPUsageNo = true;
        setValueOfInheritedField("myPhysicalIFSettingsSendData", new EthernetPortServiceHandlerStub());
        try
        {

            m = ReflectionHelper.getInheritedMethod(methodUnderTest, new Class[] { ArrayList.class, PortIDType.class, String.class, short.class },
                    myPhysicalIFSettingsQ1CmdCreator.getClass());

        }
        catch (NoSuchMethodException e)
        {
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try
        {
            ReflectionHelper.invokeMethod(m, new Object[] { commandList, PortIDType.Port_FE1, "71", (short) -102 }, myPhysicalIFSettingsQ1CmdCreator);

        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            e.getCause();

        }
        catch (IllegalAccessException e)
        {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertEquals(commandList.size(), 2);

    }

    /**
     * Calls addSendIngressCIRValue for Port_FE1 with ingress policing reported disabled. The
     * expected size of 1 means nothing is added beyond the seed element.
     */
    public void testaddSendIngressCIRForPort_FE1_PAoPSN()
    {
        String methodUnderTest = "addSendIngressCIRValue";
        Method m = null;

        ArrayList commandList = new ArrayList<>();
        commandList.add("Command");
        isIPUsageNo = true;
        setValueOfInheritedField("myPhysicalIFSettingsSendData", new EthernetPortServiceHandlerStub());
        try
        {

            m = ReflectionHelper.getInheritedMethod(methodUnderTest, new Class[] { ArrayList.class, PortIDType.class, String.class, short.class },
                    myPhysicalIFSettingsQ1CmdCreator.getClass());

        }
        catch (NoSuchMethodException e)
        {
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try
        {
            ReflectionHelper.invokeMethod(m, new Object[] { commandList, PortIDType.Port_FE1, "71", (short) -102 }, myPhysicalIFSettingsQ1CmdCreator);

        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            e.getCause();

        }
        catch (IllegalAccessException e)
        {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Size 1 is only the seed element. The helper's exceptions are only logged, so a throw
        // before any add would also end at 1 and pass.
        assertEquals(commandList.size(), 1);

    }

    /**
     * Same CIR helper for Port_FE2 with policing disabled. If the helper queried the stub's CIR
     * value, FE2 would get "2500", but the test still expects no command added.
     */
    public void testaddSendIngressCIRForPort_FE2_PAoPSN()
    {
        String methodUnderTest = "addSendIngressCIRValue";
        Method m = null;

        ArrayList commandList = new ArrayList<>();
        commandList.add("Command");
        isIPUsageNo = true;
        setValueOfInheritedField("myPhysicalIFSettingsSendData", new EthernetPortServiceHandlerStub());
        try
        {

            m = ReflectionHelper.getInheritedMethod(methodUnderTest, new Class[] { ArrayList.class, PortIDType.class, String.class, short.class },
                    myPhysicalIFSettingsQ1CmdCreator.getClass());

        }
        catch (NoSuchMethodException e)
        {
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try
        {
            // FE2 call with the String "72" and the short value -122, cast so that it boxes to
            // Short.
            ReflectionHelper.invokeMethod(m, new Object[] { commandList, PortIDType.Port_FE2, "72", (short) -122 }, myPhysicalIFSettingsQ1CmdCreator);

        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            e.getCause();

        }
        catch (IllegalAccessException e)
        {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertEquals(commandList.size(), 1);

    }

    /**
     * addSendIgressUsage for Port_SFP. The stub gives SFP the PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED
     * role through its last branch and reports policing disabled. One added command is expected,
     * for a final size of 2.
     */
    public void testaddSendIPUsagePort_SFP_PAoPSN()
    {
        String methodUnderTest = "addSendIgressUsage";
        Method m = null;

        ArrayList commandList = new ArrayList<>();
        commandList.add("Command");
        isIPUsageNo = true;
        setValueOfInheritedField("myPhysicalIFSettingsSendData", new EthernetPortServiceHandlerStub());
        try
        {

            m = ReflectionHelper.getInheritedMethod(methodUnderTest, new Class[] { ArrayList.class, PortIDType.class, String.class, short.class },
                    myPhysicalIFSettingsQ1CmdCreator.getClass());

            myPhysicalIFSettingsQ1CmdCreator.getClass();
        }
        catch (NoSuchMethodException e)
        {
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try
        {
            // The SFP call passes "73" and the short value -123. Every port other than FE1 and FE2
            // reaches the stub's final branches.
            ReflectionHelper.invokeMethod(m, new Object[] { commandList, PortIDType.Port_SFP, "73", (short) -123 }, myPhysicalIFSettingsQ1CmdCreator);

        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            e.getCause();

        }
        catch (IllegalAccessException e)
        {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertEquals(commandList.size(), 2);

    }

    /**
     * CIR helper for Port_SFP with policing disabled. The stub's fallback CIR for this port would
     * be "200", and no command is expected beyond the seed.
     */
    public void testaddSendIngressCIRForPort_SFP_PAoPSN()
    {
        String methodUnderTest = "addSendIngressCIRValue";
        Method m = null;

        ArrayList commandList = new ArrayList<>();
        commandList.add("Command");
        isIPUsageNo = true;
        setValueOfInheritedField("myPhysicalIFSettingsSendData", new EthernetPortServiceHandlerStub());
        try
        {

            m = ReflectionHelper.getInheritedMethod(methodUnderTest, new Class[] { ArrayList.class, PortIDType.class, String.class, short.class },
                    myPhysicalIFSettingsQ1CmdCreator.getClass());

        }
        catch (NoSuchMethodException e)
        {
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try
        {
            ReflectionHelper.invokeMethod(m, new Object[] { commandList, PortIDType.Port_SFP, "73", (short) -123 }, myPhysicalIFSettingsQ1CmdCreator);

        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            e.getCause();

        }
        catch (IllegalAccessException e)
        {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertEquals(commandList.size(), 1);

    }

    /**
     * Calls addSendPortUsage with a null port, the default-port case. No flags are set and no
     * assertion follows, so the test passes unless the method is missing or inaccessible.
     */
    public void testaddSendPortUsagePort_Null()
    {
        // Reason : To test default port type

        String methodUnderTest = "addSendPortUsage";
        Method m = null;

        ArrayList commandList = new ArrayList<>();
        commandList.add("Command");

        try
        {

            m = ReflectionHelper.getInheritedMethod(methodUnderTest, new Class[] { ArrayList.class, PortIDType.class, String.class, short.class },
                    myPhysicalIFSettingsQ1CmdCreator.getClass());

        }
        catch (NoSuchMethodException e)
        {
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try
        {
            // null stands for the port and 120 is cast to short, so the boxed value matches the
            // primitive parameter.
            ReflectionHelper.invokeMethod(m, new Object[] { commandList, null, "73", (short) 120 }, myPhysicalIFSettingsQ1CmdCreator);

        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            e.getCause();

        }
        catch (IllegalAccessException e)
        {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    /**
     * addDisplayPortUsage takes no port argument. The FE1 variant differs from the FE2 and SFP
     * variants only in the String and short values passed. With interface usage reported as NO,
     * one command is expected to be added.
     */
    public void testaddDisplayPortUsage_FE1()
    {
        // Reason : To test port Id as Port_FE1

        String methodUnderTest = "addDisplayPortUsage";
        Method m = null;

        ArrayList commandList = new ArrayList<>();
        commandList.add("Command");

        // Makes the stub's getInterfaceType answer INTERFACE_USAGE_NO for every port it is asked
        // about.
        isInterfaceUsageNo = true;
        setValueOfInheritedField("myPhysicalIFSettingsSendData", new EthernetPortServiceHandlerStub());
        try
        {

            // Three parameter types (ArrayList, String, short). There is no PortIDType here,
            // unlike the send helpers above.
            m = ReflectionHelper.getInheritedMethod(methodUnderTest, new Class[] { ArrayList.class, String.class, short.class },
                    myPhysicalIFSettingsQ1CmdCreator.getClass());

        }
        catch (NoSuchMethodException e)
        {
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try
        {
            ReflectionHelper.invokeMethod(m, new Object[] { commandList, "71", (short) 117 }, myPhysicalIFSettingsQ1CmdCreator);

        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            e.getCause();

        }
        catch (IllegalAccessException e)
        {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // 1 seed element + 1 added command = 2.
        assertEquals(commandList.size(), 2);

    }

    /**
     * FE2 variant of addDisplayPortUsage, passing "72" and the short value -76. It also expects
     * exactly one added command.
     */
    public void testaddDisplayPortUsage_FE2()
    {
        // Reason : To test port Id as Port_FE2

        String methodUnderTest = "addDisplayPortUsage";
        Method m = null;

        ArrayList commandList = new ArrayList<>();
        commandList.add("Command");
        isInterfaceUsageNo = true;
        setValueOfInheritedField("myPhysicalIFSettingsSendData", new EthernetPortServiceHandlerStub());
        try
        {

            m = ReflectionHelper.getInheritedMethod(methodUnderTest, new Class[] { ArrayList.class, String.class, short.class },
                    myPhysicalIFSettingsQ1CmdCreator.getClass());

        }
        catch (NoSuchMethodException e)
        {
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try
        {
            ReflectionHelper.invokeMethod(m, new Object[] { commandList, "72", (short) -76 }, myPhysicalIFSettingsQ1CmdCreator);

        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            e.getCause();

        }
        catch (IllegalAccessException e)
        {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertEquals(commandList.size(), 2);

    }

    /**
     * SFP variant of addDisplayPortUsage, passing "73" and the short value 118. It expects one
     * added command, for a final size of 2.
     */
    public void testaddDisplayPortUsage_SFP()
    {
        // Reason : To test port Id as Port_SFP

        String methodUnderTest = "addDisplayPortUsage";
        Method m = null;

        ArrayList commandList = new ArrayList<>();
        commandList.add("Command");
        isInterfaceUsageNo = true;
        setValueOfInheritedField("myPhysicalIFSettingsSendData", new EthernetPortServiceHandlerStub());
        try
        {

            m = ReflectionHelper.getInheritedMethod(methodUnderTest, new Class[] { ArrayList.class, String.class, short.class },
                    myPhysicalIFSettingsQ1CmdCreator.getClass());

        }
        catch (NoSuchMethodException e)
        {
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try
        {
            ReflectionHelper.invokeMethod(m, new Object[] { commandList, "73", (short) 118 }, myPhysicalIFSettingsQ1CmdCreator);

        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            e.getCause();

        }
        catch (IllegalAccessException e)
        {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertEquals(commandList.size(), 2);

    }

    /**
     * Passes the same arguments as the SFP variant and makes no size assertion. The test fails
     * only on a lookup or access error, since an exception inside the helper is only logged.
     */
    public void testaddDisplayPortUsage_Unknown()
    {
        // Reason : To test port default port Id .

        String methodUnderTest = "addDisplayPortUsage";
        Method m = null;

        ArrayList commandList = new ArrayList<>();
        commandList.add("Command");
        isInterfaceUsageNo = true;
        setValueOfInheritedField("myPhysicalIFSettingsSendData", new EthernetPortServiceHandlerStub());
        try
        {

            m = ReflectionHelper.getInheritedMethod(methodUnderTest, new Class[] { ArrayList.class, String.class, short.class },
                    myPhysicalIFSettingsQ1CmdCreator.getClass());

        }
        catch (NoSuchMethodException e)
        {
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try
        {
            ReflectionHelper.invokeMethod(m, new Object[] { commandList, "73", (short) 118 }, myPhysicalIFSettingsQ1CmdCreator);

        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            e.getCause();

        }
        catch (IllegalAccessException e)
        {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    /**
     * Stubs
     */
    protected class TransmissionMainUIControllerStub extends TransmissionMainUIController
    {
        /**
         * A non-static inner class, so it reads the enclosing test's isSFPModulePresent on every
         * call. A test can therefore set the flag before or after registering the stub, as long as
         * it does so before the creator runs.
         */
        @Override
        public boolean getSFPModuleExistence()
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return isSFPModulePresent;
        }
    }

    /**
     * Overrides five port queries of EthernetPortServiceHandler. Each answer comes either from the
     * enclosing test's flags or from the port argument alone. A test installs an instance by
     * writing it into the creator's send-data field.
     */
    protected class EthernetPortServiceHandlerStub extends EthernetPortServiceHandler
    {

        @Override
        public InterfaceUsageType getInterfaceType(PortIDType portIdType) throws EMException
        {
            // The port argument is ignored: every port gets the same interface-usage answer.
            if (isInterfaceUsageNo == true)
            {
                return InterfaceUsageType.INTERFACE_USAGE_NO;
            }
            else
            {
                return InterfaceUsageType.INTERFACE_USAGE_YES;
            }

        }

        @Override
        public AutoNegotiationUsageType getANUsageType(PortIDType portIdType) throws EMException
        {

            // The port argument is ignored here as well. Only isAutoNegotiationUsageNo decides the
            // answer.
            if (isAutoNegotiationUsageNo == true)
            {
                return AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_NO;
            }
            else
            {
                return AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES;
            }

        }

        @Override
        public PortRoleType getPortRoleType(PortIDType portIdType) throws EMException
        {
            // The role depends only on the port. FE1 maps to backhaul, FE2 to access switched, and
            // every other value, including Port_SFP and null, to the QoS/IPsec scheduled role. The
            // == comparison lets a null port reach the last branch without throwing.
            if (portIdType == PortIDType.Port_FE1)
            {
                return PortRoleType.PORT_ROLE_BACKHAUL;
            }
            else if (portIdType == PortIDType.Port_FE2)
            {
                return PortRoleType.PORT_ROLE_ACCESS_SWITCHED;
            }
            else
            {
                return PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED;
            }
        }

        @Override
        public IngressPolicingType getIngressPolicingUsageType(PortIDType portType) throws EMException
        {
            // The portType argument is ignored, so all ports share one policing answer per test.
            if (isIPUsageNo == true)
            {
                return IngressPolicingType.INGRESS_POLICING_DISABLED;
            }
            else
            {
                return IngressPolicingType.INGRESS_POLICING_ENABLED;
            }
        }

        @Override
        public String getIngressDLCIRValue(PortIDType portID) throws EMException
        {
            // Returns a fixed CIR string per port: FE1 gives "2000", FE2 gives "2500", and
            // Port_SFP, null or any other value gives "200".
            if (portID == PortIDType.Port_FE1)
            {
                return "2000";
            }
            else if (portID == PortIDType.Port_FE2)
            {
                return "2500";
            }
            else
            {
                return "200";
            }
        }

    }

    /**
     * Setting values to private/protected /default fields of a superclass
     * 
     * @param field
     * @param value
     */
    private void setValueOfInheritedField(String field, Object value)
    {
        // The runtime class, EX5 in these tests, is where the field search begins. A field
        // declared higher up is found by walking superclasses.
        Class<? extends PhysicalIFSettingsQ1CmdCreator> ctrlClass = myPhysicalIFSettingsQ1CmdCreator.getClass();

        try
        {
            // Returns the first declared field with this name found on the class or one of its
            // superclasses.
            Field fieldToSet = getInheritedField(ctrlClass, field);
            // Lifts the Java language access check, so private or protected fields declared in the
            // superclass can be written.
            fieldToSet.setAccessible(true);
            // Writes into the creator instance under test. A value not assignable to the field's
            // type makes Field.set throw IllegalArgumentException, which the branch below turns
            // into a test failure.
            fieldToSet.set(myPhysicalIFSettingsQ1CmdCreator, value);
        }
        catch (SecurityException e)
        {
            fail("Security Exception thrown" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e)
        {
            fail("Argument is Illegal" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e)
        {
            fail("Illegal Access Exception" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (Exception e)
        {
            // Also catches the NullPointerException that getInheritedField produces for a name no
            // class declares. For example, a misspelled name walks EX5, then its superclasses, up
            // to Object. Object's superclass is null, and the next lookup then runs on null.
            fail("Unknown Exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    // Looks up a declared field in the given class, then in its superclasses
    public static Field getInheritedField(Class<?> ctrlClass, String field)
    {
        try
        {
            // getDeclaredField sees fields of any access, but only those this exact class
            // declares, never inherited ones. That is why a miss climbs to the superclass.
            Field fieldToSet = ctrlClass.getDeclaredField(field);
            return fieldToSet;
        }
        catch (NoSuchFieldException e)
        {
            // Each miss is logged before moving up. A field declared two levels above the starting
            // class therefore produces two error log entries before it is found.
            EMLogger.logError(e.getStackTrace().toString(), e);
            // Recurses on the superclass. When the search passes Object, getSuperclass() returns
            // null and the next call throws NullPointerException rather than NoSuchFieldException.
            return getInheritedField(ctrlClass.getSuperclass(), field);
        }
    }

    /**
     * Setting values to private fields of the current class. Please note, that
     * even the fields of the superclasses are not included
     * 
     * @param field
     * @param value
     */
    private void setValueOfField(String field, Object value)
    {
        // Looks only at the runtime class itself, so a field declared in a superclass leads to
        // NoSuchFieldException. That exception has its own failure branch below.
        Class<? extends PhysicalIFSettingsQ1CmdCreator> ctrlClass = myPhysicalIFSettingsQ1CmdCreator.getClass();
        try
        {
            // No superclass walk here, unlike getInheritedField. The field must be declared
            // directly on the EX5 class.
            Field fieldToSet = ctrlClass.getDeclaredField(field);
            fieldToSet.setAccessible(true);
            fieldToSet.set(myPhysicalIFSettingsQ1CmdCreator, value);
        }
        catch (SecurityException e)
        {
            fail("Security Exception thrown" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (NoSuchFieldException e)
        {
            // Reached whenever the named field lives only in a superclass or does not exist. The
            // test fails with the exception's message.
            fail("Such field does not exist" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e)
        {
            fail("Argument is Illegal" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e)
        {
            fail("Illegal Access Exception" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (Exception e)
        {
            fail("Unknown Exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
}
