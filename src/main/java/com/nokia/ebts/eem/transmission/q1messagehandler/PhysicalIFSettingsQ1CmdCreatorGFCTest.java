/*
 * Exercises addSendPortRole of PhysicalIFSettingsQ1CmdCreatorGFC, built for the Ethernet interface
 * functionality, with each test giving a different pair of port roles to the two virtual Ethernet
 * ports. A fresh creator is built before each test and dropped after it. Each test initializes the
 * compatibility checker, mocks the port service handler, puts the mock into the creator's private
 * field through reflection, stubs the roles and then calls addSendPortRole on an empty command
 * list. A test passes as long as that call throws no exception.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;

public class PhysicalIFSettingsQ1CmdCreatorGFCTest extends EMTest
{

    /**
     * Rebuilt in setUp for every test, so the mock planted by reflection in one test never carries
     * into the next.
     */
    PhysicalIFSettingsQ1CmdCreatorGFC classUnderTest;

    @Override
    @Before
    public void setUp() throws Exception
    {

        classUnderTest = new PhysicalIFSettingsQ1CmdCreatorGFC(FunctionalityIDType.ETHERNET_INTERFACE);
    }

    @Override
    @After
    public void tearDown() throws Exception
    {

        classUnderTest = null;
    }

    /**
     * Test method for the addSendPortRole()
     */
    @Test
    public void testAddSendPortRole_ForNullAndNotExistingPort() throws EMException
    {
        ArrayList<Q1Command> cmdList = new ArrayList<Q1Command>();
        // Each test makes this static call itself, so the checker's setting does not depend on
        // which test ran before.
        CompatibilityChecker.initialize("FC", 7.1F);
        EthernetPortServiceHandlerImmutableInterface myPhysicalIFSettingsSendData = Mockito.mock(EthernetPortServiceHandlerImmutableInterface.class);
        // The field name and the class that declares it must match exactly, or setValueOfField
        // fails the test through its NoSuchFieldException branch.
        setValueOfField("myPhysicalIFSettingsSendData",
                        myPhysicalIFSettingsSendData,
                        PhysicalIFSettingsQ1CmdCreator.class);
        // Only EIF2 is stubbed here; Mockito returns null for any unstubbed getPortRoleType call,
        // such as one for EIF1, which gives this test its null-role case.
        Mockito.when(myPhysicalIFSettingsSendData.getPortRoleType(PortIDType.Port_Virtual_EIF2)).thenReturn(PortRoleType.PORT_ROLE_NONE);
        classUnderTest.addSendPortRole(cmdList);
    }

    @Test
    public void testAddSendPortRole_ForAccessBackhaulAndAccess_Switched() throws EMException
    {
        ArrayList<Q1Command> cmdList = new ArrayList<Q1Command>();
        CompatibilityChecker.initialize("FC", 7.1F);
        EthernetPortServiceHandlerImmutableInterface myPhysicalIFSettingsSendData = Mockito.mock(EthernetPortServiceHandlerImmutableInterface.class);
        setValueOfField("myPhysicalIFSettingsSendData",
                        myPhysicalIFSettingsSendData,
                        PhysicalIFSettingsQ1CmdCreator.class);
        // Both virtual ports get non-null roles here: backhaul on EIF1 and switched access on
        // EIF2.
        Mockito.when(myPhysicalIFSettingsSendData.getPortRoleType(PortIDType.Port_Virtual_EIF1)).thenReturn(PortRoleType.PORT_ROLE_BACKHAUL);
        Mockito.when(myPhysicalIFSettingsSendData.getPortRoleType(PortIDType.Port_Virtual_EIF2)).thenReturn(PortRoleType.PORT_ROLE_ACCESS_SWITCHED);
        classUnderTest.addSendPortRole(cmdList);
    }

    @Test
    public void testAddSendPortRole_ForQoSIPsecAndMonitoring() throws EMException
    {
        ArrayList<Q1Command> cmdList = new ArrayList<Q1Command>();
        CompatibilityChecker.initialize("FC", 7.1F);
        EthernetPortServiceHandlerImmutableInterface myPhysicalIFSettingsSendData = Mockito.mock(EthernetPortServiceHandlerImmutableInterface.class);
        setValueOfField("myPhysicalIFSettingsSendData",
                        myPhysicalIFSettingsSendData,
                        PhysicalIFSettingsQ1CmdCreator.class);
        // Covers two further roles, QoS IPsec scheduled access on EIF1 and monitoring on EIF2.
        Mockito.when(myPhysicalIFSettingsSendData.getPortRoleType(PortIDType.Port_Virtual_EIF1)).thenReturn(PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED);
        Mockito.when(myPhysicalIFSettingsSendData.getPortRoleType(PortIDType.Port_Virtual_EIF2)).thenReturn(PortRoleType.PORT_ROLE_MONITORING);
        classUnderTest.addSendPortRole(cmdList);
    }

    /**
     * Utility method to set field values
     * 
     * @param field
     *            Name of the variable to access
     * @param value
     *            Value of the variable
     * @param fieldClass
     *            Class which contains the variable.
     */
    private void setValueOfField(String field, Object value, Class fieldClass)
    {
        Field fieldToSet;

        try
        {
            // getDeclaredField finds only fields declared directly in fieldClass, so callers pass
            // the class that declares the field rather than the runtime class of classUnderTest.
            fieldToSet = fieldClass.getDeclaredField(field);
            // Lifts the Java access check so that set can write a private field.
            fieldToSet.setAccessible(true);
            // Writes into the current classUnderTest, so setUp must have run first; if
            // classUnderTest is not an instance of fieldClass, set throws
            // IllegalArgumentException.
            fieldToSet.set(classUnderTest, value);
        }
        catch (SecurityException e)
        {

            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Security Exception thrown" + e.getMessage());
        }
        catch (NoSuchFieldException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Such field does not exist" + e.getMessage());
        }
        catch (IllegalArgumentException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Argument is Illegal" + e.getMessage());
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal Access Exception" + e.getMessage());
        }
        catch (Exception e)
        {
            // Each catch logs and then fails the test with its own message, so a wrong field name
            // or type shows up as a test failure.
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown Exception occured" + e.getMessage());
        }
    }
}
