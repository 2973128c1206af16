/*
 * Tests that EthernetPortList.getEthernetPort maps each known port ID to a port carrying that same
 * ID, and that an ID it does not recognise makes it throw EMException with the message "Port id
 * not valid". setUp gives each test a new list, so no lazily created port object is shared between
 * tests. Each success test passes only if no exception reaches its catch block.
 */
package com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;

/**
 * Junit class for {@link EthernetPortList}
 */
public class EthernetPortListTest extends EMTest {

    /**
     * Replaced before every test in setUp and cleared in tearDown.
     */
    private EthernetPortList classUnderTest = null;


    @Override
    protected void setUp() throws Exception {
        super.setUp();
        // A new list has every port field null, so the first getEthernetPort call for an ID in a
        // test is the one that builds its port.
        classUnderTest = new EthernetPortList();
    }

    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        classUnderTest = null;
    }

    public void testGetEthernetPort_WhenPortIDTypeIsNULL() {
        // A null ID fails every == check in getEthernetPort and reaches the final else, which logs
        // and throws.
        PortIDType portType = null;
        try {
            classUnderTest.getEthernetPort(portType);
            // Reached only if getEthernetPort returned instead of throwing.
            fail("Exception not occured");
        } catch (EMException actExc) {
          EMLogger.logError(actExc.getStackTrace().toString(),actExc);  
          String expExcMsg = "Port id not valid";
          assertEquals("Expected exception message is different", expExcMsg, actExc.getMessage());
        }
    }

    public void testGetEthernetPort_WhenPortIDTypeIsPort_FE1() {
        EthernetPort etherPort = null;
        try {
            // Port_FE1 routes to getEIF1, which builds a FastEthernetPort with Port_FE1, so
            // getPortID returns the same constant.
            etherPort = classUnderTest.getEthernetPort(PortIDType.Port_FE1);
            assertEquals("Expected portID is different",etherPort.getPortID(), PortIDType.Port_FE1);
        } catch (EMException actExc) {
          EMLogger.logError(actExc.getStackTrace().toString(),actExc);  
          fail("Exceptin raised " + actExc.getMessage());
        }
    }
    
    public void testGetEthernetPort_WhenPortIDTypeIsPort_FE2() {
        EthernetPort etherPort = null;
        try {
            etherPort = classUnderTest.getEthernetPort(PortIDType.Port_FE2);
            assertEquals("Expected portID is different",etherPort.getPortID(), PortIDType.Port_FE2);
        } catch (EMException actExc) {
            EMLogger.logError(actExc.getStackTrace().toString(),actExc);
            fail("Exceptin raised " + actExc.getMessage());
        }      
    }    
    public void testGetEthernetPort_WhenPortIDTypeIsPort_Port_Virtual_EIF1() {
        EthernetPort etherPort = null;
        try {
            // Port_Virtual_EIF1 routes to getEIF1_4GFC, which builds a GigabitPort with
            // Port_Virtual_EIF1.
            etherPort = classUnderTest.getEthernetPort(PortIDType.Port_Virtual_EIF1);
            assertEquals("Expected portID is different",etherPort.getPortID(), PortIDType.Port_Virtual_EIF1);
        } catch (EMException actExc) {
            EMLogger.logError(actExc.getStackTrace().toString(),actExc);
            fail("Exceptin raised " + actExc.getMessage());
        }      
    }    
    public void testGetEthernetPort_WhenPortIDTypeIsPort_Port_Virtual_EIF2() {
        EthernetPort etherPort = null;
        try {
            etherPort = classUnderTest.getEthernetPort(PortIDType.Port_Virtual_EIF2);
            assertEquals("Expected portID is different",etherPort.getPortID(), PortIDType.Port_Virtual_EIF2);
        } catch (EMException actExc) {
            EMLogger.logError(actExc.getStackTrace().toString(),actExc);
            fail("Exceptin raised " + actExc.getMessage());
        }      
    }
    public void testGetEthernetPortForPort_SFPPortIDType()
    {
    	EthernetPort etherPort = null;
        try {
            // Port_SFP routes to getEIF3, which uses the no-argument GigabitPort constructor, so
            // this assertion holds only if that constructor sets the ID to Port_SFP.
            etherPort = classUnderTest.getEthernetPort(PortIDType.Port_SFP);
            assertEquals("Expected portID is different",etherPort.getPortID(), PortIDType.Port_SFP);
        } catch (EMException actExc) {
          EMLogger.logError(actExc.getStackTrace().toString(),actExc);  
          fail("Exceptin raised " + actExc.getMessage());
        }

    }

    public void testGetEthernetPort_WhenPortIDTypeIsPort_PWE() {
        EthernetPort etherPort = null;
        try {
            // Port_PWE routes to getPWE and the no-argument InternalPort constructor, which must
            // set Port_PWE for this to pass.
            etherPort = classUnderTest.getEthernetPort(PortIDType.Port_PWE);
            assertEquals("Expected portID is different",etherPort.getPortID(), PortIDType.Port_PWE);
        } catch (EMException actExc) {
          EMLogger.logError(actExc.getStackTrace().toString(),actExc);  
          fail("Exceptin raised " + actExc.getMessage());
        }        
    }

    public void testGetEthernetPort_WhenPortIDTypeIsPort_NONE() {
        try {
            // Passing null takes the same final else branch as the first test, so the same message
            // is expected.
            classUnderTest.getEthernetPort(null);
            fail("Exception not occured");
        } catch (EMException actExc) {
          String  expExcMsg = "Port id not valid";  
          EMLogger.logError(actExc.getStackTrace().toString(),actExc);  
          assertEquals("Expected exception message is different", expExcMsg, actExc.getMessage());
        }
    }
    
}
