/*
 * Unit tests for a handler that reads and writes per-port Ethernet settings: speed and duplex mode
 * on the two fast ports, and receive and transmit power measurements on the SFP port. Each test
 * gets a new handler from setUp. Getter tests build an EthernetPortList, set a value directly on
 * one port, inject the list into the handler's ethernetPortList field by reflection, then call the
 * getter. Setter tests call the setter first, then read that field back by reflection and inspect
 * the port it holds. Failure cases pass a null or unsupported port ID and compare the exact
 * EMException message, whose wording differs between the two cases.
 */
package com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PowerMeasurement;
import com.nokia.ebts.eem.transmission.util.DuplexModeType;
import com.nokia.ebts.eem.transmission.util.PortSpeedType;

/**
 * Class    EthernetPortServiceHandlerTest
 * 
 *          UnitTest class which tests whether the functionality of various methods
 *          in EthernetPortServiceHandler class.
 *  
  */

//****************************************************************
// CLASS DECLARATION
//****************************************************************
public class EthernetPortServiceHandlerTest extends EMTest {
    
    // The class to be tested.
    private EthernetPortServiceHandler classUnderTest = null;

    //****************************************************************
    // CONSTRUCTION/DESTRUCTION 
    //****************************************************************
    
    
    /** 
     * Initializes the test case
     * 
     * @throws  Exception if the base setup fails
     */
    protected void setUp() throws Exception
    {
        // The base setup runs before the handler is built, so whatever EMTest prepares is already
        // in place when the EthernetPortServiceHandler constructor runs.
        super.setUp();
        // A new handler for every test keeps state apart. Injection by reflection and the setter
        // calls below both change the handler's ethernetPortList, so a shared instance would carry
        // one test's port values into the next.
        classUnderTest = new EthernetPortServiceHandler();
    }

    /**
     * Releases the test case
     * 
     * @throws  Exception if the base teardown fails
     */
    protected void tearDown() throws Exception
    {
        // The base teardown runs first. The handler reference is cleared afterwards, so this
        // test's handler, and any list injected into it, is no longer held by the test case.
        super.tearDown();
        classUnderTest = null;
    }

    //****************************************************************
    // PUBLIC METHODS 
    //****************************************************************

    /**
     * 
     * @SUT  EthernetPortServiceHandler::getPortSpeed
     * <p>
     * <li>Test Objective 1: When <code>portIDType</code> is <code>null</code>
     *              <p>Input  : <code>portIDType</code> is <code>null</code>
     *              <p>Output : EMException 
     * 
     */
    public void testGetPortSpeed_WhenPortIDTypeIsNULL() 
    {
        //************************************************************
        // INPUTS 
        //************************************************************
        // INPUT1 portIDType
        PortIDType portType = null;
      
        
        //************************************************************
        // SIDE EFFECTS
        //************************************************************
        
        //************************************************************
        // EXPECTED OUTPUT
        //************************************************************
        
        //************************************************************
        // EXECUTE
        //************************************************************
        try 
        {
            // A null port ID must make getPortSpeed throw EMException. If the call returns
            // normally, fail ends the test. Its assertion error is an Error rather than an
            // EMException, so the handler below does not catch it and the test is reported as
            // failed.
            classUnderTest.getPortSpeed(portType);
            fail("Exception not occured");
        } 
        catch(EMException actExc)
        {
            // Logging comes before the message check, so the expected exception is recorded even
            // when the assertion that follows fails.
            EMLogger.logError(actExc.getStackTrace().toString(), actExc);

            // The null-ID case expects lowercase "id". The unsupported-port cases expect "Port Id
            // not valid". Because assertEquals compares strings exactly, the handler must produce
            // both wordings, one for each kind of bad input.
            String expExcMsg = "Port id not valid";
            assertEquals("Expected exception message is different", expExcMsg, 
                         actExc.getMessage());
            
        }

    }

    /**
     * 
     * @SUT  EthernetPortServiceHandler::getPortSpeed
     * <p>
     * <li>Test Objective 1: When <code>portIDType</code> is <code>Port_FE1</code>
     *              <p>Input  : <code>portIDType</code> is <code>Port_FE1</code>
     *              <p>Output : Port Speed
     * 
     */
    public void testGetPortSpeed_WhenPortIDTypeIsPort_FE1() 
    {
        //************************************************************
        // INPUTS 
        //************************************************************
        // INPUT1 portIDType
        EthernetPortList ethernetPortList = new EthernetPortList();
        // The test expects the list to return a FastEthernetPort for Port_FE1, and the cast below
        // depends on it. Any other port type would raise ClassCastException, which the EMException
        // handler does not catch, so the test ends as an error.
        PortIDType portType = PortIDType.Port_FE1;
        // BASE_100_T is written straight onto the port object, without going through the handler.
        // The later getPortSpeed result can only match if the handler reads from the list injected
        // below.
        PortSpeedType expectedPortSpeed = PortSpeedType.BASE_100_T;
        PortSpeedType actualPortSpeed = null;
        
        //************************************************************
        // SIDE EFFECTS
        //************************************************************
        try
        {
            ((FastEthernetPort)ethernetPortList.getEthernetPort(portType)).
                                          setPortSpeed(expectedPortSpeed);
        }
        catch (EMException e)
        {
            // Setting a value on a port of a freshly built list is not expected to throw. If it
            // does, the exception is logged and the test stops before the handler is touched.
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exceptin raised "+e.getMessage());
        }
        // Stores the prepared list into the handler's field named ethernetPortList, replacing the
        // list the handler started with. The field is named by a string, so renaming the field in
        // the handler is not caught by the compiler and only shows up when this test runs.
        ReflectionHelper.setValueOfField("ethernetPortList", 
                                         ethernetPortList, 
                                         classUnderTest.getClass(), 
                                         classUnderTest);
        
        //************************************************************
        // EXPECTED OUTPUT
        //************************************************************
        
        //************************************************************
        // EXECUTE
        //************************************************************
        try 
        {
            // The getter must look up Port_FE1 in the injected list and return the speed stored on
            // it, here BASE_100_T. The comparison uses the enum constants, so only that exact
            // speed passes.
            actualPortSpeed = classUnderTest.getPortSpeed(portType);
            
            //***********************************************************
            // VERIFY OUTPUT
            //***********************************************************
            assertEquals("Expected port speed is different",
                          expectedPortSpeed, actualPortSpeed);
        } 
        catch(EMException actExc)
        {
            // Port_FE1 is a supported port with a value prepared on it, so any EMException from
            // the getter is treated as a test failure.
            fail("Exceptin raised "+actExc.getMessage());
            EMLogger.logError(actExc.getStackTrace().toString(), actExc);
        
        }
    }

    /**
     * 
     * @SUT  EthernetPortServiceHandler::getPortSpeed
     * <p>
     * <li>Test Objective 1: When <code>portIDType</code> is <code>Port_FE2</code>
     *              <p>Input  : <code>portIDType</code> is <code>Port_FE2</code>
     *              <p>Output : Port Speed
     * 
     */
    public void testGetPortSpeed_WhenPortIDTypeIsPort_FE2() 
    {
        //************************************************************
        // INPUTS 
        //************************************************************
        // INPUT1 portIDType
        EthernetPortList ethernetPortList = new EthernetPortList();
        // Same flow as the FE1 test but on the second fast port. It uses BASE_10_T, so the speed
        // read back here differs from the one used in the FE1 case.
        PortIDType portType = PortIDType.Port_FE2;
        PortSpeedType expectedPortSpeed = PortSpeedType.BASE_10_T;
        PortSpeedType actualPortSpeed = null;
        
        
        //************************************************************
        // SIDE EFFECTS
        //************************************************************
        try
        {
            ((FastEthernetPort)(FastEthernetPort)ethernetPortList.
                 getEthernetPort(portType)).setPortSpeed(expectedPortSpeed);
        }
        catch (EMException e)
        {
            // An exception while preparing the FE2 port fails the test before the list is injected
            // into the handler.
            fail("Exceptin raised "+e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // The list is placed into the handler only after the speed has been set, so the handler
        // sees BASE_10_T on Port_FE2 when the getter runs.
        ReflectionHelper.setValueOfField("ethernetPortList", 
                                         ethernetPortList, 
                                         classUnderTest.getClass(), 
                                         classUnderTest);
        
        //************************************************************
        // EXPECTED OUTPUT
        //************************************************************
        
        //************************************************************
        // EXECUTE
        //************************************************************
        try 
        {
            // Passing Port_FE2 checks that the handler looks up the port for the ID it is given,
            // not a fixed port, and returns the speed set on that port.
            actualPortSpeed = classUnderTest.getPortSpeed(portType);
            
            //***********************************************************
            // VERIFY OUTPUT
            //***********************************************************
            assertEquals("Expected port speed is different",
                          expectedPortSpeed, actualPortSpeed);
        } 
        catch(EMException actExc)
        {
            // Port_FE2 is a supported fast port, so an EMException here counts as a failure rather
            // than an expected result.
            fail("Exceptin raised "+actExc.getMessage());
            EMLogger.logError(actExc.getStackTrace().toString(), actExc);
        
        }

    }

    /**
     * 
     * @SUT  EthernetPortServiceHandler::getPortSpeed
     * <p>
     * <li>Test Objective 1: When <code>portIDType</code> is neither FE1 nor FE2
     *              <p>Input  : <code>portIDType</code> is other than FE1 or FE2
     *              <p>Output : EMException
     * 
     */
    public void testGetPortSpeed_WhenPortIDTypeIsNeitherFE1NorFE2() 
    {
        //************************************************************
        // INPUTS 
        //************************************************************
        // INPUT1 portIDType
        PortIDType portType = PortIDType.Port_PWE;
        
        
        //************************************************************
        // SIDE EFFECTS
        //************************************************************
        
        //************************************************************
        // EXPECTED OUTPUT
        //************************************************************
        
        //************************************************************
        // EXECUTE
        //************************************************************
        try 
        {
            // Port_PWE is neither Port_FE1 nor Port_FE2, so getPortSpeed must reject it. No list
            // is prepared because only the exception and its message are examined.
            classUnderTest.getPortSpeed(portType);
            fail("Exception not occured");
        } 
        catch(EMException actExc)
        {
           
            // Capital "Id" marks the unsupported-port message, unlike the lowercase wording the
            // null-ID test expects from the same getter.
            String expExcMsg = "Port Id not valid";
            assertEquals("Expected exception message is different", expExcMsg, 
                         actExc.getMessage());
            
            // The log call comes after the assertion, so a wrong message fails the test before
            // anything is logged.
            EMLogger.logError(actExc.getStackTrace().toString(), actExc);
        }

    }

    /**
     * 
     * @SUT  EthernetPortServiceHandler::setPortSpeed
     * <p>
     * <li>Test Objective 1: When <code>portIDType</code> is <code>null</code>
     *              <p>Input  : <code>portIDType</code> is <code>null</code>
     *              <p>Output : EMException 
     * 
     */
    public void testSetPortSpeed_WhenPortIDTypeIsNULL() 
    {
        //************************************************************
        // INPUTS 
        //************************************************************
        // INPUT1 portIDType
        // INPUT2 portSpeedType
        PortIDType portType = null;
        // A real speed is passed, so the null port ID is the only thing that can make the setter
        // throw.
        PortSpeedType expectedPortSpeed = PortSpeedType.BASE_10_T;
     
        //************************************************************
        // SIDE EFFECTS
        //************************************************************
        
        //************************************************************
        // EXPECTED OUTPUT
        //************************************************************
        
        //************************************************************
        // EXECUTE
        //************************************************************
        try 
        {
            // setPortSpeed must check the port ID before storing anything. A normal return reaches
            // fail, whose assertion error the EMException catch does not intercept.
            classUnderTest.setPortSpeed(portType, expectedPortSpeed);
            fail("Exception not occured");
        } 
        catch(EMException actExc)
        {
          
            // Same lowercase wording as the getter's null-ID case, so the getter and the setter
            // must share the null-ID message.
            String expExcMsg = "Port id not valid";
            assertEquals("Expected exception message is different", expExcMsg, 
                         actExc.getMessage());
            
            EMLogger.logError(actExc.getStackTrace().toString(), actExc);
        }

    }

    /**
     * 
     * @SUT  EthernetPortServiceHandler::setPortSpeed
     * <p>
     * <li>Test Objective 1: When <code>portIDType</code> is neither FE1 nor FE2
     *              <p>Input  : <code>portIDType</code> is neither FE1 nor FE2
     *              <p>Output : EMException 
     * 
     */
    public void testSetPortSpeed_WhenPortIDTypeIsNeitherFE1NorFE2() 
    {
        //************************************************************
        // INPUTS 
        //************************************************************
        // INPUT1 portIDType
        // INPUT2 portSpeedType
        PortIDType portType = PortIDType.Port_PWE;
        // BASE_10_T is a valid speed, so Port_PWE is the only bad input in this call.
        PortSpeedType expectedPortSpeed = PortSpeedType.BASE_10_T;
        
        //************************************************************
        // SIDE EFFECTS
        //************************************************************
        
        //************************************************************
        // EXPECTED OUTPUT
        //************************************************************
        
        //************************************************************
        // EXECUTE
        //************************************************************
        try 
        {
            // The setter must refuse Port_PWE, just as getPortSpeed does, and throw instead of
            // storing the speed.
            classUnderTest.setPortSpeed(portType, expectedPortSpeed);
            fail("Exception not occured");
        } 
        catch(EMException actExc)
        {
            
            // The unsupported-port wording with capital "Id" applies to the setter as well as the
            // getter.
            String expExcMsg = "Port Id not valid";
            assertEquals("Expected exception message is different", expExcMsg, 
                         actExc.getMessage());
            
            EMLogger.logError(actExc.getStackTrace().toString(), actExc);
        }

    }

    /**
     * 
     * @SUT  EthernetPortServiceHandler::setPortSpeed
     * <p>
     * <li>Test Objective 1: When <code>portSpeedType</code> is <code>null</code>
     *              <p>Input  : <code>portSpeedType</code> is <code>null</code>
     *              <p>Output : Port speed is set to <code>null</code> 
     * 
     */
    public void testSetPortSpeed_WhenPortSpeedTypeIsNULL() 
    {
        //************************************************************
        // INPUTS 
        //************************************************************
        // INPUT1 portIDType
        // INPUT2 portSpeedType
        PortIDType portType = PortIDType.Port_FE1;
        // A null speed is treated as a value to store, not as an error. The test expects the
        // handler to accept it and FE1 to report null afterwards.
        PortSpeedType expectedPortSpeed = null;
        PortSpeedType actualPortSpeed = null;
        // This variable is reassigned below with the list read back from the handler, so the check
        // looks at the handler's own state rather than at this new list.
        EthernetPortList ethernetPortList = new EthernetPortList();
        
        //************************************************************
        // SIDE EFFECTS
        //************************************************************
        
        
        //************************************************************
        // EXPECTED OUTPUT
        //************************************************************
        
        //************************************************************
        // EXECUTE
        //************************************************************
        try 
        {
            // No list is injected here, so the setter writes into the handler's own
            // ethernetPortList. Any exception, including an EMException for the null speed, falls
            // into the catch(Exception) below and fails the test.
            classUnderTest.setPortSpeed(portType, expectedPortSpeed);
            
            //============SECOND LEVEL EXECUTION======================
            ethernetPortList = (EthernetPortList)ReflectionHelper.
                getFieldValue("ethernetPortList", classUnderTest, 
                              classUnderTest.getClass()); 
            
            //===========VEIRIFY OUTPUT===============================    
            actualPortSpeed = ((FastEthernetPort)(FastEthernetPort)ethernetPortList.
                getEthernetPort(portType)).getPortSpeed();
            // Passes when FE1's speed reads back as null after the call. The broad catch also
            // turns a failed reflective read or a failed FastEthernetPort cast into a test
            // failure. Assertion errors are not Exceptions, so they pass through that catch
            // unchanged.
            assertEquals("Expected port speed is different", expectedPortSpeed, 
                         actualPortSpeed);
        } 
        catch(Exception actExc)
        {
            fail("Exceptin raised "+actExc.getMessage());
            EMLogger.logError(actExc.getStackTrace().toString(), actExc);
        }

    }

    /**
     * 
     * @SUT  EthernetPortServiceHandler::setPortSpeed
     * <p>
     * <li>Test Objective 1: When <code>portIDType</code> is <code>Port_FE1</code>
     *              <p>Input  : <code>portIDType</code> is <code>Port_FE1</code>
     *              <p>Output : Sets the port speed
     * 
     */
    public void testSetPortSpeed_WhenPortIDTypeIsPort_FE1() 
    {
        //************************************************************
        // INPUTS 
        //************************************************************
        // INPUT1 portIDType
        // INPUT2 portSpeedType
        PortIDType portType = PortIDType.Port_FE1;
        // BASE_100_T goes in through the handler and is then read straight from the port object.
        // This is the reverse of the getter test, which writes to the port and reads through the
        // handler.
        PortSpeedType expectedPortSpeed = PortSpeedType.BASE_100_T;
        PortSpeedType actualPortSpeed = null;
        EthernetPortList ethernetPortList = new EthernetPortList();
        //************************************************************
        // SIDE EFFECTS
        //************************************************************
        
        
        //************************************************************
        // EXPECTED OUTPUT
        //************************************************************
        
        //************************************************************
        // EXECUTE
        //************************************************************
        try 
        {
            // The speed is set through the handler on the list it already holds. Nothing is
            // injected, so the test also depends on the handler having a list right after
            // construction.
            classUnderTest.setPortSpeed(portType, expectedPortSpeed);
            
            //============SECOND LEVEL EXECUTION======================
            ethernetPortList = (EthernetPortList)ReflectionHelper.
                getFieldValue("ethernetPortList", classUnderTest, 
                              classUnderTest.getClass()); 
            
            //===========VEIRIFY OUTPUT===============================    
            actualPortSpeed = ((FastEthernetPort)(FastEthernetPort)ethernetPortList.
                getEthernetPort(portType)).getPortSpeed();
            // The field is read back by name and FE1 is cast to FastEthernetPort, which checks
            // where the value landed and not only that the call returned. The catch(Exception)
            // below also covers reflection and cast failures.
            assertEquals("Expected port speed is different", expectedPortSpeed, 
                         actualPortSpeed);
        } 
        catch(Exception actExc)
        {
            fail("Exceptin raised "+actExc.getMessage());
            EMLogger.logError(actExc.getStackTrace().toString(), actExc);
        }

    }

    /**
     * 
     * @SUT  EthernetPortServiceHandler::setPortSpeed
     * <p>
     * <li>Test Objective 1: When <code>portIDType</code> is <code>Port_FE2</code>
     *              <p>Input  : <code>portIDType</code> is <code>Port_FE2</code>
     *              <p>Output : Sets the port speed
     * 
     */    
    public void testSetPortSpeed_WhenPortIDTypeIsPort_FE2() 
    {
        //************************************************************
        // INPUTS 
        //************************************************************
        // INPUT1 portIDType
        // INPUT2 portSpeedType
        PortIDType portType = PortIDType.Port_FE2;
        // Uses the same speed as the FE1 test. This case shows that FE2 receives the value; it
        // does not show that FE1 was left unchanged.
        PortSpeedType expectedPortSpeed = PortSpeedType.BASE_100_T;
        PortSpeedType actualPortSpeed = null;
        EthernetPortList ethernetPortList = new EthernetPortList();
        
        //************************************************************
        // SIDE EFFECTS
        //************************************************************
        
        //************************************************************
        // EXPECTED OUTPUT
        //************************************************************
        
        //************************************************************
        // EXECUTE
        //************************************************************
        try 
        {
            // Port_FE2 must be routed to the second fast port in the handler's list.
            classUnderTest.setPortSpeed(portType, expectedPortSpeed);
            
            //============SECOND LEVEL EXECUTION======================
            ethernetPortList = (EthernetPortList)ReflectionHelper.
                getFieldValue("ethernetPortList", classUnderTest, 
                              classUnderTest.getClass()); 
            
            //===========VEIRIFY OUTPUT===============================    
            actualPortSpeed = ((FastEthernetPort)(FastEthernetPort)ethernetPortList.
                getEthernetPort(portType)).getPortSpeed();
            // The port is fetched with the same ID that was passed to the setter. A handler that
            // wrote to a different port would fail here, unless FE2 already held BASE_100_T.
            assertEquals("Expected port speed is different", expectedPortSpeed, 
                         actualPortSpeed);
        } 
        catch(Exception actExc)
        {
            fail("Exceptin raised "+actExc.getMessage());
            EMLogger.logError(actExc.getStackTrace().toString(), actExc);
        }

    }

    /**
     * 
     * @SUT  EthernetPortServiceHandler::getPortDuplexMode
     * <p>
     * <li>Test Objective 1: When <code>portIDType</code> is <code>null</code>
     *              <p>Input  : <code>portIDType</code> is <code>null</code>
     *              <p>Output : EMException 
     * 
     */    
    public void testGetPortDuplexMode_WhenPortIDTypeIsNULL() 
    {
        //************************************************************
        // INPUTS 
        //************************************************************
        // INPUT1 portIDType
        PortIDType portType = null;
      
        
        //************************************************************
        // SIDE EFFECTS
        //************************************************************
        
        //************************************************************
        // EXPECTED OUTPUT
        //************************************************************
        
        //************************************************************
        // EXECUTE
        //************************************************************
        try 
        {
            // getPortDuplexMode gets the same null-ID check as the speed methods. No list is
            // injected because only the exception is examined.
            classUnderTest.getPortDuplexMode(portType);
            fail("Exception not occured");
        } 
        catch(EMException actExc)
        {
            // Lowercase "id", the wording every null-ID test in this class expects, whichever
            // handler method is called.
            String expExcMsg = "Port id not valid";
            assertEquals("Expected exception message is different", expExcMsg, 
                         actExc.getMessage());
            EMLogger.logError(actExc.getStackTrace().toString(), actExc);
        }

    }

    /**
     * 
     * @SUT  EthernetPortServiceHandler::getPortDuplexMode
     * <p>
     * <li>Test Objective 1: When <code>portIDType</code> is <code>Port_FE1</code>
     *              <p>Input  : <code>portIDType</code> is <code>Port_FE1</code>
     *              <p>Output : Port Duplex Mode
     * 
     */    
    public void testGetPortDuplexMode_WhenPortIDTypeIsPort_FE1() 
    {
        //************************************************************
        // INPUTS 
        //************************************************************
        // INPUT1 portIDType
        EthernetPortList ethernetPortList = new EthernetPortList();
        PortIDType portType = PortIDType.Port_FE1;
        // FULL_DUPLEX is stored on the port directly, without going through the handler, so the
        // getter can only return it by reading the injected list.
        DuplexModeType expectedDuplexMode = DuplexModeType.FULL_DUPLEX; 
        DuplexModeType actualDuplexMode = null;
        // The port is prepared on a new list. A failure here stops the test before the list
        // reaches the handler, so the getter is never called with a half-prepared list.
        try
        {
            ((FastEthernetPort)ethernetPortList.getEthernetPort(portType)).
                setPortDuplexMode(expectedDuplexMode);
        }
        catch (EMException e) 
        {
            fail("Exceptin raised "+e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Swaps the handler's list for the prepared one, so Port_FE1 carries FULL_DUPLEX when the
        // getter runs.
        ReflectionHelper.setValueOfField("ethernetPortList", 
                                         ethernetPortList, 
                                         classUnderTest.getClass(), 
                                         classUnderTest);
        
        //************************************************************
        // SIDE EFFECTS
        //************************************************************
        
        //************************************************************
        // EXPECTED OUTPUT
        //************************************************************
        
        //************************************************************
        // EXECUTE
        //************************************************************
        try 
        {
            // The getter must return the duplex mode stored on Port_FE1 of the injected list. The
            // enum constant is compared with equals, so only FULL_DUPLEX passes.
            actualDuplexMode = classUnderTest.getPortDuplexMode(portType);
            assertEquals("Expected port speed is different", 
                         expectedDuplexMode, actualDuplexMode);
        } 
        catch(EMException actExc)
        {
            fail("Exceptin raised "+actExc.getMessage());
            EMLogger.logError(actExc.getStackTrace().toString(), actExc);
        }

    }

    /**
     * 
     * @SUT  EthernetPortServiceHandler::getPortDuplexMode
     * <p>
     * <li>Test Objective 1: When <code>portIDType</code> is <code>Port_FE2</code>
     *              <p>Input  : <code>portIDType</code> is <code>Port_FE2</code>
     *              <p>Output : Port Duplex Mode
     * 
     */    
    public void testGetPortDuplexMode_WhenPortIDTypeIsPort_FE2() 
    {
        //************************************************************
        // INPUTS 
        //************************************************************
        // INPUT1 portIDType
        EthernetPortList ethernetPortList = new EthernetPortList();
        // Second fast port, with the same FULL_DUPLEX value as the FE1 test.
        PortIDType portType = PortIDType.Port_FE2;
        DuplexModeType expectedDuplexMode = DuplexModeType.FULL_DUPLEX; 
        DuplexModeType actualDuplexMode = null;
        // FE2 is prepared on a new list. A ClassCastException from the cast is not an EMException,
        // so it would escape this catch and end the test as an error.
        try
        {
            ((FastEthernetPort)ethernetPortList.getEthernetPort(portType)).
                setPortDuplexMode(expectedDuplexMode);
        }
        catch (EMException e) 
        {
            fail("Exceptin raised "+e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // The list is injected after the port is configured, as in the FE1 case, so the handler
        // sees the prepared duplex mode.
        ReflectionHelper.setValueOfField("ethernetPortList", 
                                         ethernetPortList, 
                                         classUnderTest.getClass(), 
                                         classUnderTest);
        
        //************************************************************
        // SIDE EFFECTS
        //************************************************************
        
        //************************************************************
        // EXPECTED OUTPUT
        //************************************************************
        
        //************************************************************
        // EXECUTE
        //************************************************************
        try 
        {
            // The lookup by Port_FE2 must reach the port prepared above and return its duplex
            // mode.
            actualDuplexMode = classUnderTest.getPortDuplexMode(portType);
            assertEquals("Expected port speed is different", 
                         expectedDuplexMode, actualDuplexMode);
        } 
        catch(EMException actExc)
        {
            fail("Exceptin raised "+actExc.getMessage());
            EMLogger.logError(actExc.getStackTrace().toString(), actExc);
        }

    }

    /**
     * 
     * @SUT  EthernetPortServiceHandler::getPortDuplexMode
     * <p>
     * <li>Test Objective 1: When <code>portIDType</code> is neither FE1 nor FE2
     *              <p>Input  : <code>portIDType</code> is neither FE1 nor FE2
     *              <p>Output : EMException
     * 
     */    
    public void testGetPortDuplexMode_WhenPortIDTypeIsNeitherFE1NorFE2() 
    {
        //************************************************************
        // INPUTS 
        //************************************************************
        // INPUT1 portIDType
        PortIDType portType = PortIDType.Port_PWE;
        
        
        //************************************************************
        // SIDE EFFECTS
        //************************************************************
        
        //************************************************************
        // EXPECTED OUTPUT
        //************************************************************
        
        //************************************************************
        // EXECUTE
        //************************************************************
        try 
        {
            // Port_PWE stands for an ID outside the two fast ports, and the duplex getter must
            // reject it with EMException.
            classUnderTest.getPortDuplexMode(portType);
            fail("Exception not occured");
        } 
        catch(EMException actExc)
        {
            // Unsupported-port wording with capital "Id", the same text the speed methods produce
            // for Port_PWE.
            String expExcMsg = "Port Id not valid";
            assertEquals("Expected exception message is different", expExcMsg, 
                         actExc.getMessage());
            
            EMLogger.logError(actExc.getStackTrace().toString(), actExc);
        }

    }

    /**
     * 
     * @SUT  EthernetPortServiceHandler::setPortDuplexMode
     * <p>
     * <li>Test Objective 1: When <code>portIDType</code> is <code>null</code>
     *              <p>Input  : <code>portIDType</code> is <code>null</code>
     *              <p>Output : EMException 
     * 
     */    
    public void testSetPortDuplexMode_WhenPortIDTypeIsNULL() 
    {
        //************************************************************
        // INPUTS 
        //************************************************************
        // INPUT1 portIDType
        // INPUT2 duplexModeType
        PortIDType portType = null;
        // A valid mode makes the null port ID the only possible cause of the expected exception.
        DuplexModeType expectedDuplexMode = DuplexModeType.FULL_DUPLEX;
        
        
        //************************************************************
        // SIDE EFFECTS
        //************************************************************
        
        //************************************************************
        // EXPECTED OUTPUT
        //************************************************************
        
        //************************************************************
        // EXECUTE
        //************************************************************
        try 
        {
            // setPortDuplexMode must throw for a null ID. A normal return reaches fail, and the
            // resulting assertion error passes straight through the EMException handler.
            classUnderTest.setPortDuplexMode(portType, expectedDuplexMode);
            fail("Exception not occured");
        } 
        catch(EMException actExc)
        {
           
            // Lowercase "id", as in every null-ID case in this class.
            String expExcMsg = "Port id not valid";
            assertEquals("Expected exception message is different", expExcMsg, 
                         actExc.getMessage());
            
            EMLogger.logError(actExc.getStackTrace().toString(), actExc);
        }

    }

    /**
     * 
     * @SUT  EthernetPortServiceHandler::setPortDuplexMode
     * <p>
     * <li>Test Objective 1: When <code>portIDType</code> is neither FE1 nor FE2
     *              <p>Input  : <code>portIDType</code> is neither FE1 nor FE2
     *              <p>Output : EMException 
     * 
     */    
    public void testSetPortDuplexMode_WhenPortIDTypeIsNeitherFE1NorFE2() 
    {
        //************************************************************
        // INPUTS 
        //************************************************************
        // INPUT1 portIDType
        // INPUT2 duplexModeType
        PortIDType portType = PortIDType.Port_PWE;
        // FULL_DUPLEX is valid, so Port_PWE alone must trigger the expected error.
        DuplexModeType expectedDuplexMode = DuplexModeType.FULL_DUPLEX;
           
        //************************************************************
        // SIDE EFFECTS
        //************************************************************
        
        //************************************************************
        // EXPECTED OUTPUT
        //************************************************************
        
        //************************************************************
        // EXECUTE
        //************************************************************
        try 
        {
            // The duplex setter must reject the non-fast port and throw, instead of storing the
            // mode.
            classUnderTest.setPortDuplexMode(portType, expectedDuplexMode);
            fail("Exception not occured");
        } 
        catch(EMException actExc)
        {
            
            // Capital "Id", the unsupported-port message shared by all eight methods tested here.
            String expExcMsg = "Port Id not valid";
            assertEquals("Expected exception message is different", expExcMsg, 
                         actExc.getMessage());
            
            EMLogger.logError(actExc.getStackTrace().toString(), actExc);
        }

    }

    /**
     * 
     * @SUT  EthernetPortServiceHandler::setPortDuplexMode
     * <p>
     * <li>Test Objective 1: When <code>duplexModeType</code> is <code>null</code>
     *              <p>Input  : <code>duplexModeType</code> is <code>null</code>
     *              <p>Output : Port duplex mode is set to <code>null</code> 
     * 
     */    
    public void testSetPortDuplexMode_WhenDuplexModeTypeIsNULL() 
    {
        //************************************************************
        // INPUTS 
        //************************************************************
        // INPUT1 portIDType
        // INPUT2 duplexModeType
        PortIDType portType = PortIDType.Port_FE1;
        // A null mode is expected to be stored as given rather than rejected by the handler.
        DuplexModeType expectedDuplexMode = null;
        DuplexModeType actualDuplexMode = null;
        // Reassigned below with the list read back from the handler, so the check inspects the
        // handler's own state.
        EthernetPortList ethernetPortList = new EthernetPortList();
        
        //************************************************************
        // SIDE EFFECTS
        //************************************************************
        
        //************************************************************
        // EXPECTED OUTPUT
        //************************************************************
        
        //************************************************************
        // EXECUTE
        //************************************************************
        try 
        {
            // Writes null into the handler's own list for Port_FE1. An EMException here falls into
            // the catch(Exception) below and fails the test.
            classUnderTest.setPortDuplexMode(portType, expectedDuplexMode);
            
            //============SECOND LEVEL EXECUTION======================
            ethernetPortList = (EthernetPortList)ReflectionHelper.
                getFieldValue("ethernetPortList", classUnderTest, 
                              classUnderTest.getClass()); 
            
            //===========VEIRIFY OUTPUT===============================    
            actualDuplexMode = ((FastEthernetPort)(FastEthernetPort)ethernetPortList.
                getEthernetPort(portType)).getPortDuplexMode();
            // Passes when FE1's duplex mode reads back as null after the call.
            assertEquals("Expected port speed is different", expectedDuplexMode, 
                         actualDuplexMode);
        } 
        catch(Exception actExc)
        {
            fail("Exceptin raised "+actExc.getMessage());
            EMLogger.logError(actExc.getStackTrace().toString(), actExc);
        }

    }

    /**
     * 
     * @SUT  EthernetPortServiceHandler::setPortDuplexMode
     * <p>
     * <li>Test Objective 1: When <code>portIDType</code> is <code>Port_FE1</code>
     *              <p>Input  : <code>portIDType</code> is <code>Port_FE1</code>
     *              <p>Output : Set Port Duplex Mode
     * 
     */    
    public void testSetPortDuplexMode_WhenPortIDTypeIsPort_FE1() 
    {
        //************************************************************
        // INPUTS 
        //************************************************************
        // INPUT1 portIDType
        // INPUT2 duplexModeType
        PortIDType portType = PortIDType.Port_FE1;
        // FULL_DUPLEX goes in through the handler and is read back from the port object
        // afterwards.
        DuplexModeType expectedDuplexMode = DuplexModeType.FULL_DUPLEX;
        DuplexModeType actualDuplexMode = null;
        EthernetPortList ethernetPortList = new EthernetPortList();
        
        //************************************************************
        // SIDE EFFECTS
        //************************************************************
        
        //************************************************************
        // EXPECTED OUTPUT
        //************************************************************
        
        //************************************************************
        // EXECUTE
        //************************************************************
        try 
        {
            // First level executoin
            classUnderTest.setPortDuplexMode(portType, expectedDuplexMode);
            
            //============SECOND LEVEL EXECUTION======================
            ethernetPortList = (EthernetPortList)ReflectionHelper.
                getFieldValue("ethernetPortList", classUnderTest, 
                              classUnderTest.getClass()); 
            
            //===========VEIRIFY OUTPUT===============================    
            actualDuplexMode = ((FastEthernetPort)(FastEthernetPort)ethernetPortList.
                getEthernetPort(portType)).getPortDuplexMode();
            // Checks the stored value through the list read back by field name, with FE1 cast to
            // FastEthernetPort as in the speed tests.
            assertEquals("Expected port speed is different", expectedDuplexMode, 
                         actualDuplexMode);
        } 
        catch(Exception actExc)
        {
            fail("Exceptin raised "+actExc.getMessage());
            EMLogger.logError(actExc.getStackTrace().toString(), actExc);
        }

    }

    /**
     * 
     * @SUT  EthernetPortServiceHandler::setPortDuplexMode
     * <p>
     * <li>Test Objective 1: When <code>portIDType</code> is <code>Port_FE2</code>
     *              <p>Input  : <code>portIDType</code> is <code>Port_FE2</code>
     *              <p>Output : Set Port Duplex Mode
     * 
     */    
    public void testSetPortDuplexMode_WhenPortIDTypeIsPort_FE2() 
    {
        //************************************************************
        // INPUTS 
        //************************************************************
        // INPUT1 portIDType
        // INPUT2 duplexModeType
        PortIDType portType = PortIDType.Port_FE2;
        // Same mode as the FE1 case, so this shows that FE2 receives it, but not that FE1 is left
        // untouched.
        DuplexModeType expectedDuplexMode = DuplexModeType.FULL_DUPLEX;
        DuplexModeType actualDuplexMode = null;
        EthernetPortList ethernetPortList = new EthernetPortList();
        
        //************************************************************
        // SIDE EFFECTS
        //************************************************************
        
        //************************************************************
        // EXPECTED OUTPUT
        //************************************************************
        
        //************************************************************
        // EXECUTE
        //************************************************************
        try 
        {
            // First level executoin
            classUnderTest.setPortDuplexMode(portType, expectedDuplexMode);
            
            //============SECOND LEVEL EXECUTION======================
            ethernetPortList = (EthernetPortList)ReflectionHelper.
                getFieldValue("ethernetPortList", classUnderTest, 
                              classUnderTest.getClass()); 
            
            //===========VEIRIFY OUTPUT===============================    
            actualDuplexMode = ((FastEthernetPort)(FastEthernetPort)ethernetPortList.
                getEthernetPort(portType)).getPortDuplexMode();
            // The read uses Port_FE2, the ID the setter received. A handler that wrote to another
            // port fails here, unless FE2 already held FULL_DUPLEX.
            assertEquals("Expected port speed is different", expectedDuplexMode, 
                         actualDuplexMode);
        } 
        catch(Exception actExc)
        {
            fail("Exceptin raised "+actExc.getMessage());
            EMLogger.logError(actExc.getStackTrace().toString(), actExc);
        }

    }

    /**
     * 
     * @SUT  EthernetPortServiceHandler::getRxPowerMeasurement
     * <p>
     * <li>Test Objective 1: When <code>portIDType</code> is <code>null</code>
     *              <p>Input  : <code>portIDType</code> is <code>null</code>
     *              <p>Output : EMException 
     * 
     */    
    public void testGetRxPowerMeasurement_WhenPortIDTypeIsNULL() 
    {
        //************************************************************
        // INPUTS 
        //************************************************************
        // INPUT1 portIDType
        PortIDType portType = null;
      
        
        //************************************************************
        // SIDE EFFECTS
        //************************************************************
        
        //************************************************************
        // EXPECTED OUTPUT
        //************************************************************
        
        //************************************************************
        // EXECUTE
        //************************************************************
        try 
        {
            // The power measurement getters also reject a null port ID with EMException, and no
            // list needs to be prepared for that.
            classUnderTest.getRxPowerMeasurement(portType);
            fail("Exception not occured");
        } 
        catch(EMException actExc)
        {
            // Lowercase "id": the measurement methods share the null-ID wording of the speed and
            // duplex methods.
            String expExcMsg = "Port id not valid";
            assertEquals("Expected exception message is different", expExcMsg, 
                         actExc.getMessage());
            
            EMLogger.logError(actExc.getStackTrace().toString(), actExc);
        }

    }

    /**
     * 
     * @SUT  EthernetPortServiceHandler::getRxPowerMeasurement
     * <p>
     * <li>Test Objective 1: When <code>portIDType</code> is <code>Port_SFP</code>
     *              <p>Input  : <code>portIDType</code> is <code>Port_SFP</code>
     *              <p>Output : Retruns Power measurement values
     * 
     */    
    public void testGetRxPowerMeasurement_WhenPortIDTypeIsPort_SFP() 
    {
        //************************************************************
        // INPUTS 
        //************************************************************
        // INPUT1 portIDType
        EthernetPortList ethernetPortList = new EthernetPortList();
        // The test expects Port_SFP to map to a GigabitPort, the port type on which the power
        // measurements are stored and read in this class.
        PortIDType portType = PortIDType.Port_SFP;
        // A default-constructed PowerMeasurement is enough, because the test only needs the same
        // object to come back. Any reflexive equals treats an object as equal to itself.
        PowerMeasurement expectedRxPowerMeasurement = new PowerMeasurement();
        PowerMeasurement actualRxPowerMeasurement = null;
        // The lookup uses the literal Port_SFP instead of portType. Both hold the same value here,
        // so changing portType alone would make the prepared port differ from the one queried
        // below.
        try
        {
            ((GigabitPort)ethernetPortList.getEthernetPort(PortIDType.Port_SFP))
                .setRxPowerMeasurment(expectedRxPowerMeasurement);
        }
        catch (EMException e) 
        {
            fail("Exceptin raised "+e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Puts the list carrying the receive measurement into the handler, replacing the handler's
        // own list.
        ReflectionHelper.setValueOfField("ethernetPortList", 
                                         ethernetPortList, 
                                         classUnderTest.getClass(), 
                                         classUnderTest);
        
        //************************************************************
        // SIDE EFFECTS
        //************************************************************
        
        //************************************************************
        // EXPECTED OUTPUT
        //************************************************************
        
        //************************************************************
        // EXECUTE
        //************************************************************
        try 
        {
            // The getter must return the receive measurement stored on the SFP port of the
            // injected list.
            actualRxPowerMeasurement = 
                classUnderTest.getRxPowerMeasurement(portType);
            assertEquals("Expected port speed is different", 
                         expectedRxPowerMeasurement, actualRxPowerMeasurement);
        } 
        catch(EMException actExc)
        {
            fail("Exceptin raised "+actExc.getMessage());
            EMLogger.logError(actExc.getStackTrace().toString(), actExc);
        }

    }

    /**
     * 
     * @SUT  EthernetPortServiceHandler::getRxPowerMeasurement
     * <p>
     * <li>Test Objective 1: When <code>portIDType</code> is other than <code>Port_SFP</code>
     *              <p>Input  : <code>portIDType</code> is other than<code>Port_SFP</code>
     *              <p>Output : EMException
     * 
     */    
   public void testGetRxPowerMeasurement_WhenPortIDTypeIsOtherThanSFP() 
   {
       //************************************************************
       // INPUTS 
       //************************************************************
       // INPUT1 portIDType
       PortIDType portType = PortIDType.Port_FE2;
       
       
       //************************************************************
       // SIDE EFFECTS
       //************************************************************
       
       //************************************************************
       // EXPECTED OUTPUT
       //************************************************************
       
       //************************************************************
       // EXECUTE
       //************************************************************
       try 
       {
           // Port_FE2 is accepted by the speed and duplex tests, but the power measurement methods
           // must reject it. So the same ID that succeeds elsewhere must throw here.
           classUnderTest.getRxPowerMeasurement(portType);
           fail("Exception not occured");
       } 
       catch(EMException actExc)
       {
           
           // Capital "Id", the unsupported-port wording, now produced for a fast port passed to a
           // measurement getter.
           String expExcMsg = "Port Id not valid";
           assertEquals("Expected exception message is different", expExcMsg, 
                        actExc.getMessage());
           
           EMLogger.logError(actExc.getStackTrace().toString(), actExc);
       }
   }
    /**
     * 
     * @SUT  EthernetPortServiceHandler::setRxPowerMeasurement
     * <p>
     * <li>Test Objective 1: When <code>portIDType</code> is <code>null</code>
     *              <p>Input  : <code>portIDType</code> is <code>null</code>
     *              <p>Output : EMException 
     * 
     */     
    public void testSetRxPowerMeasurement_WhenPortIDTypeIsNULL() 
    {
        //************************************************************
        // INPUTS 
        //************************************************************
        // INPUT1 portIDType
        // INPUT2 rxPowerMeasurement
       
        PortIDType portType = null;
        // A real measurement object makes the null port ID the only cause of the expected
        // exception.
        PowerMeasurement expectedRxPowerMeasurement = 
            new PowerMeasurement();
      
        
        //************************************************************
        // SIDE EFFECTS
        //************************************************************
        
        //************************************************************
        // EXPECTED OUTPUT
        //************************************************************
        
        //************************************************************
        // EXECUTE
        //************************************************************
        try 
        {
            // setRxPowerMeasurement must throw for a null ID. A normal return reaches fail.
            classUnderTest.setRxPowerMeasurement(portType, 
                                                 expectedRxPowerMeasurement);
            fail("Exception not occured");
        } 
        catch(EMException actExc)
        {
            // Lowercase "id", the null-ID wording used by every method under test.
            String expExcMsg = "Port id not valid";
            assertEquals("Expected exception message is different", expExcMsg, 
                         actExc.getMessage());
            
            EMLogger.logError(actExc.getStackTrace().toString(), actExc);
        }
    }
    /**
     * 
     * @SUT  EthernetPortServiceHandler::setRxPowerMeasurement
     * <p>
     * <li>Test Objective 1: When <code>portIDType</code> is other than <code>Port_SFP</code>
     *              <p>Input  : <code>portIDType</code> is other than  <code>Port_SFP</code>
     *              <p>Output : EMException 
     * 
     */ 
    public void testSetRxPowerMeasurement_WhenPortIDTypeIsOtherthanSFP() 
    {
        //************************************************************
        // INPUTS 
        //************************************************************
        // INPUT1 portIDType
        // INPUT2 powerMeasurement
        PortIDType portType = PortIDType.Port_PWE;
        // A valid measurement, so Port_PWE is the only bad input to the receive-power setter.
        PowerMeasurement expectedRxPowerMeasurement = new PowerMeasurement();
        
        //************************************************************
        // SIDE EFFECTS
        //************************************************************
        
        //************************************************************
        // EXPECTED OUTPUT
        //************************************************************
        
        //************************************************************
        // EXECUTE
        //************************************************************
        try 
        {
            // Port_PWE must be refused by the receive-power setter with EMException, not stored.
            classUnderTest.setRxPowerMeasurement(portType, 
                                                 expectedRxPowerMeasurement);
            fail("Exception not occured");
        } 
        catch(EMException actExc)
        {
            // Capital "Id", the unsupported-port message.
            String expExcMsg = "Port Id not valid";
            assertEquals("Expected exception message is different", expExcMsg, 
                         actExc.getMessage());
            
            EMLogger.logError(actExc.getStackTrace().toString(), actExc);
        }
    }
    /**
     * 
     * @SUT  EthernetPortServiceHandler::setRxPowerMeasurement
     * <p>
     * <li>Test Objective 1: When <code>powerMeasurement</code> is <code>null</code>
     *              <p>Input  : <code>powerMeasurement</code> is <code>null</code>
     *              <p>Output : Set Power measurement value 
     * 
     */ 
    public void testSetRxPowerMeasurement_WhenPowerMeasurementIsNULL() 
    {
        //************************************************************
        // INPUTS 
        //************************************************************
        // INPUT1 portIDType
        // INPUT2 powerMeasurement
        PortIDType portType = PortIDType.Port_SFP;
        // A null measurement is expected to be stored, not rejected.
        PowerMeasurement expectedRxPowerMeasurement = null;
        // Stays null in this test. The value read from the port below is assigned to
        // expectedRxPowerMeasurement, so the assertion compares that read value with this null.
        PowerMeasurement actualPowerMeasurement = null;
        EthernetPortList ethernetPortList = new EthernetPortList();
        
        //************************************************************
        // SIDE EFFECTS
        //************************************************************
        
        //************************************************************
        // EXPECTED OUTPUT
        //************************************************************
        
        //************************************************************
        // EXECUTE
        //************************************************************
        try 
        {
            // Writes null as the SFP port's receive measurement in the handler's own list, since
            // no list is injected here.
            classUnderTest.setRxPowerMeasurement(portType, 
                                                 expectedRxPowerMeasurement);
            //============SECOND LEVEL EXECUTION======================
            ethernetPortList = (EthernetPortList)ReflectionHelper.
                getFieldValue("ethernetPortList", classUnderTest, 
                              classUnderTest.getClass()); 
            
            //===========VEIRIFY OUTPUT===============================    
            expectedRxPowerMeasurement = 
                ((GigabitPort)ethernetPortList.getEthernetPort(portType)).
                                    getRxPowerMeasurement();
            // Passes when the measurement read from the SFP port is null, because the other side
            // of the comparison is null.
            assertEquals("Expected port power is different", 
                         expectedRxPowerMeasurement, actualPowerMeasurement);
        } 
        catch(Exception actExc)
        {
            fail("Exceptin raised "+actExc.getMessage());
            EMLogger.logError(actExc.getStackTrace().toString(), actExc);
        }
    }
    /**
     * 
     * @SUT  EthernetPortServiceHandler::setRxPowerMeasurement
     * <p>
     * <li>Test Objective 1: When <code>portIDType</code> is <code>Port_SFP</code>
     *              <p>Input  : <code>portIDType</code> is <code>Port_SFP</code>
     *              <p>Output : Set Power measurement value 
     * 
     */ 
    public void testSetRxPowerMeasurement_WhenPortIDTypeIsPort_SFP() 
    {
        //************************************************************
        // INPUTS 
        //************************************************************
        // INPUT1 portIDType
        // INPUT2 powerMeasurement
        PortIDType portType = PortIDType.Port_SFP;
        // A new measurement is passed through the handler and expected back from the SFP port
        // object.
        PowerMeasurement expectedRxPowerMeasurement = new PowerMeasurement();
        PowerMeasurement actualPowerMeasurement = null;
        EthernetPortList ethernetPortList = new EthernetPortList();
        
        //************************************************************
        // SIDE EFFECTS
        //************************************************************
        
        //************************************************************
        // EXPECTED OUTPUT
        //************************************************************
        
        //************************************************************
        // EXECUTE
        //************************************************************
        try 
        {
            // Stores the measurement through the handler. The SFP port is then fetched from the
            // read-back list and cast to GigabitPort to read the value directly.
            classUnderTest.setRxPowerMeasurement(portType, 
                                                 expectedRxPowerMeasurement);
            
            //============SECOND LEVEL EXECUTION======================
            ethernetPortList = (EthernetPortList)ReflectionHelper.
                getFieldValue("ethernetPortList", classUnderTest, 
                              classUnderTest.getClass()); 
            
            //===========VEIRIFY OUTPUT===============================    
            actualPowerMeasurement = 
                ((GigabitPort)ethernetPortList.
                    getEthernetPort(PortIDType.Port_SFP)).getRxPowerMeasurement();
            // The read uses the literal Port_SFP, which matches portType here. Both must name the
            // same port for the comparison to mean anything.
            assertEquals("Expected port power is different", 
                         expectedRxPowerMeasurement, actualPowerMeasurement);
        } 
        catch(Exception actExc)
        {
            fail("Exceptin raised "+actExc.getMessage());
            EMLogger.logError(actExc.getStackTrace().toString(), actExc);
        }
    }
    /**
     * 
     * @SUT  EthernetPortServiceHandler::getTxPowerMeasurement
     * <p>
     * <li>Test Objective 1: When <code>portIDType</code> is <code>null</code>
     *              <p>Input  : <code>portIDType</code> is <code>null</code>
     *              <p>Output : EMException 
     * 
     */ 
    public void testGetTxPowerMeasurement_WhenPortIDTypeIsNULL() 
    {
        //************************************************************
        // INPUTS 
        //************************************************************
        // INPUT1 portIDType
        PortIDType portType = null;
      
        
        //************************************************************
        // SIDE EFFECTS
        //************************************************************
        
        //************************************************************
        // EXPECTED OUTPUT
        //************************************************************
        
        //************************************************************
        // EXECUTE
        //************************************************************
        try 
        {
            // The transmit getter applies the same null-ID check and must throw EMException.
            classUnderTest.getTxPowerMeasurement(portType);
            fail("Exception not occured");
        } 
        catch(EMException actExc)
        {
            
            // Lowercase "id", matching the receive-side null-ID test.
            String expExcMsg = "Port id not valid";
            assertEquals("Expected exception message is different", expExcMsg, 
                         actExc.getMessage());

            EMLogger.logError(actExc.getStackTrace().toString(), actExc);
        }

    }
    /**
     * 
     * @SUT  EthernetPortServiceHandler::getTxPowerMeasurement
     * <p>
     * <li>Test Objective 1: When <code>portIDType</code> is <code>Port_SFP</code>
     *              <p>Input  : <code>portIDType</code> is <code>Port_SFP</code>
     *              <p>Output : Returns Power measurement value 
     * 
     */
    public void testGetTxPowerMeasurement_WhenPortIDTypeIsPort_SFP() 
    {
        //************************************************************
        // INPUTS 
        //************************************************************
        // INPUT1 portIDType
        EthernetPortList ethernetPortList = new EthernetPortList();
        // Mirrors the receive getter test, but on the transmit measurement of the same SFP port.
        PortIDType portType = PortIDType.Port_SFP;
        // Only the identical object needs to come back, so a default-constructed measurement is
        // enough.
        PowerMeasurement expectedTxPowerMeasurement = new PowerMeasurement();
        PowerMeasurement actualTxPowerMeasurement = null;
        // The lookup uses portType, so the port prepared here and the one queried by the handler
        // below always match.
        try
        {
            ((GigabitPort)ethernetPortList.getEthernetPort(portType)).
                setTxPowerMeasurement(expectedTxPowerMeasurement);
        }
        catch (EMException e) 
        {
            fail("Exceptin raised "+e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Injects the prepared list, so the getter reads the transmit measurement set above.
        ReflectionHelper.setValueOfField("ethernetPortList", 
                                         ethernetPortList, 
                                         classUnderTest.getClass(), 
                                         classUnderTest);
        
        //************************************************************
        // SIDE EFFECTS
        //************************************************************
        
        //************************************************************
        // EXPECTED OUTPUT
        //************************************************************
        
        //************************************************************
        // EXECUTE
        //************************************************************
        try 
        {
            // Expected to return the transmit measurement of Port_SFP from the injected list. An
            // EMException is a failure, because the port is supported and prepared.
            actualTxPowerMeasurement = 
                classUnderTest.getTxPowerMeasurement(portType);
            assertEquals("Expected port speed is different", 
                         expectedTxPowerMeasurement, actualTxPowerMeasurement);
        } 
        catch(EMException actExc)
        {
            fail("Exceptin raised "+actExc.getMessage());
            EMLogger.logError(actExc.getStackTrace().toString(), actExc);
        }
    }
    /**
     * 
     * @SUT  EthernetPortServiceHandler::getTxPowerMeasurement
     * <p>
     * <li>Test Objective 1: When <code>portIDType</code> is other than <code>Port_SFP</code>
     *              <p>Input  : <code>portIDType</code> is other than <code>Port_SFP</code>
     *              <p>Output : EMException 
     * 
     */ 
    public void testGetTxPowerMeasurement_WhenPortIDTypeIsOtherThanSFP() 
    {
        //************************************************************
        // INPUTS 
        //************************************************************
        // INPUT1 portIDType
        PortIDType portType = PortIDType.Port_FE2;
         
        
        //************************************************************
        // SIDE EFFECTS
        //************************************************************
        
        //************************************************************
        // EXPECTED OUTPUT
        //************************************************************
        
        //************************************************************
        // EXECUTE
        //************************************************************
        try 
        {
            // Port_FE2 must be refused by the transmit getter, just as by the receive getter.
            classUnderTest.getTxPowerMeasurement(portType);
            fail("Exception not occured");
        } 
        catch(EMException actExc)
        {
            
            // Capital "Id", the unsupported-port wording on the transmit side.
            String expExcMsg = "Port Id not valid";
            assertEquals("Expected exception message is different", expExcMsg, 
                         actExc.getMessage());
            
            EMLogger.logError(actExc.getStackTrace().toString(), actExc);
        }

    }
    /**
     * 
     * @SUT  EthernetPortServiceHandler::setTxPowerMeasurement
     * <p>
     * <li>Test Objective 1: When <code>portIDType</code> is <code>null</code>
     *              <p>Input  : <code>portIDType</code> is <code>null</code>
     *              <p>Output : EMException 
     * 
     */ 
    public void testSetTxPowerMeasurement_WhenPortIDTypeIsNULL() 
    {
        //************************************************************
        // INPUTS 
        //************************************************************
        // INPUT1 portIDType
        // INPUT2 txPowerMeasurement
        PortIDType portType = null;
        // A valid measurement makes the null ID the only reason for the expected exception.
        PowerMeasurement expectedTxPowerMeasurement = 
            new PowerMeasurement();
        //************************************************************
        // SIDE EFFECTS
        //************************************************************
        
        //************************************************************
        // EXPECTED OUTPUT
        //************************************************************
        
        //************************************************************
        // EXECUTE
        //************************************************************
        try 
        {
            // The transmit setter must throw for a null ID. A normal return reaches fail.
            classUnderTest.setTxPowerMeasurement(portType, 
                                                 expectedTxPowerMeasurement);
            fail("Exception not occured");
        } 
        catch(EMException actExc)
        {
            
            // Lowercase "id", the null-ID message shared across all the setters.
            String expExcMsg = "Port id not valid";
            assertEquals("Expected exception message is different", expExcMsg, 
                         actExc.getMessage());
           
            EMLogger.logError(actExc.getStackTrace().toString(), actExc);
        }
    }
    /**
     * 
     * @SUT  EthernetPortServiceHandler::setTxPowerMeasurement
     * <p>
     * <li>Test Objective 1: When <code>portIDType</code> is other than  <code>Port_SFP</code>
     *              <p>Input  : <code>portIDType</code> is other than <code>Port_SFP</code>
     *              <p>Output : EMException 
     * 
     */ 
    public void testSetTxPowerMeasurement_WhenPortIDTypeIsOtherthanSFP() 
    {
        //************************************************************
        // INPUTS 
        //************************************************************
        // INPUT1 portIDType
        // INPUT2 txPowerMeasurement
        PortIDType portType = PortIDType.Port_PWE;
        PowerMeasurement expectedTxPowerMeasurement = 
            new PowerMeasurement();

        
        //************************************************************
        // SIDE EFFECTS
        //************************************************************
        
        //************************************************************
        // EXPECTED OUTPUT
        //************************************************************
        
        //************************************************************
        // EXECUTE
        //************************************************************
        try 
        {
            // Port_PWE must be rejected by the transmit setter and not stored.
            classUnderTest.setTxPowerMeasurement(portType, 
                                                 expectedTxPowerMeasurement);
            fail("Exception not occured");
        } 
        catch(EMException actExc)
        {
            
            // Capital "Id", the unsupported-port message.
            String expExcMsg = "Port Id not valid";
            assertEquals("Expected exception message is different", expExcMsg, 
                         actExc.getMessage());
           
            EMLogger.logError(actExc.getStackTrace().toString(), actExc);
        }
    }
    /**
     * 
     * @SUT  EthernetPortServiceHandler::setTxPowerMeasurement
     * <p>
     * <li>Test Objective 1: When <code>txPowerMeasurement</code> is <code>null</code>
     *              <p>Input  : <code>txPowerMeasurement</code> is <code>null</code>
     *              <p>Output : Set Power measurement value 
     * 
     */ 
    public void testSetTxPowerMeasurement_WhenPowerMeasurementIsNULL() 
    {
        //************************************************************
        // INPUTS 
        //************************************************************
        // INPUT1 portIDType
        // INPUT2 txPowerMeasurement
        PortIDType portType = PortIDType.Port_SFP;
        // Null is expected to be stored as the transmit measurement, not rejected.
        PowerMeasurement expectedTxPowerMeasurement = null;
        // Remains null. The value read back is assigned to expectedTxPowerMeasurement, so the
        // check compares that value with this null.
        PowerMeasurement actualTxPowerMeasurement = null;
        EthernetPortList ethernetPortList = new EthernetPortList();
        
        //************************************************************
        // SIDE EFFECTS
        //************************************************************
        
        //************************************************************
        // EXPECTED OUTPUT
        //************************************************************
        
        //************************************************************
        // EXECUTE
        //************************************************************
        try 
        {
            // Stores null on the SFP port in the handler's own list. Any exception from this call
            // or from the read-back fails the test through the broad catch.
            classUnderTest.setTxPowerMeasurement(portType, 
                                                 expectedTxPowerMeasurement);
            
            //============SECOND LEVEL EXECUTION======================
            ethernetPortList = (EthernetPortList)ReflectionHelper.
                getFieldValue("ethernetPortList", classUnderTest, 
                              classUnderTest.getClass()); 
            
            //===========VEIRIFY OUTPUT===============================    
            expectedTxPowerMeasurement = 
                ((GigabitPort)ethernetPortList.getEthernetPort(portType)).
                                    getTxPowerMeasurement();
            // Passes when the SFP port reports a null transmit measurement after the call.
            assertEquals("Expected port power is different", 
                         expectedTxPowerMeasurement, actualTxPowerMeasurement);
        } 
        catch(Exception actExc)
        {
            fail("Exceptin raised "+actExc.getMessage());
            EMLogger.logError(actExc.getStackTrace().toString(), actExc);
        }
    }
    /**
     * 
     * @SUT  EthernetPortServiceHandler::setTxPowerMeasurement
     * <p>
     * <li>Test Objective 1: When <code>portIDType</code> is <code>Port_SFP</code>
     *              <p>Input  : <code>portIDType</code> is <code>Port_SFP</code>
     *              <p>Output : Set Power measurement value 
     * 
     */ 
    public void testSetTxPowerMeasurement_WhenPortIDTypeIsPort_SFP() 
    {
        //************************************************************
        // INPUTS 
        //************************************************************
        // INPUT1 portIDType
        // INPUT2 txPowerMeasurement
        PortIDType portType = PortIDType.Port_SFP;
        // The measurement handed to the setter, expected back from the SFP port object.
        PowerMeasurement expectedTxPowerMeasurement = 
            new PowerMeasurement();
        PowerMeasurement actualTxPowerMeasurement = null;
        EthernetPortList ethernetPortList = new EthernetPortList();
        
        //************************************************************
        // SIDE EFFECTS
        //************************************************************
        
        //************************************************************
        // EXPECTED OUTPUT
        //************************************************************
        
        //************************************************************
        // EXECUTE
        //************************************************************
        try 
        {
            // Writes through the handler. The list is then read back from the field by name.
            classUnderTest.setTxPowerMeasurement(portType,
                                                 expectedTxPowerMeasurement);
            
            //============SECOND LEVEL EXECUTION======================
            ethernetPortList = (EthernetPortList)ReflectionHelper.
                getFieldValue("ethernetPortList", classUnderTest, 
                              classUnderTest.getClass()); 
            
            //===========VEIRIFY OUTPUT===============================    
            actualTxPowerMeasurement = 
                ((GigabitPort)ethernetPortList.
                    getEthernetPort(portType)).getTxPowerMeasurement();
            // Compares the transmit measurement read back from the port with the one passed in.
            // The same instance coming back satisfies this under any reflexive equals on
            // PowerMeasurement.
            assertEquals("Expected port power is different", 
                         expectedTxPowerMeasurement, actualTxPowerMeasurement);
        } 
        catch(Exception actExc)
        {
            fail("Exceptin raised "+actExc.getMessage());
            EMLogger.logError(actExc.getStackTrace().toString(), actExc);
        }
    }
}
