/*
 * Unit tests for the 15-minute performance-monitoring sub level. They drive its Ethernet and
 * tunnel formatting methods and its XML-append methods by reflection, then check the text or the
 * number of XML entries produced. setUp gives the class under test a builder stub whose
 * getMIVReference returns MIVCheckUtilityStub, and that stub answers isMIVLessThanEP3 from this
 * test's own flag. A test therefore sets the flag before invoking a method to decide what the stub
 * reports. Each test first assigns one default entry to the relevant data field (the port map for
 * Ethernet or the list for tunnel), optionally writes a fetch-fail message by reflection, then
 * invokes the method and asserts.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.btsdata.MIVCheckUtility;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEEthernetData;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * This Test class is used for testing 15 minute Levels Performance Monitoring 
 * data.
 *  
 */

public class PWEPerformanceMonitoring15minSubLevelTest
extends EMTest {

    /**
     * Built fresh in setUp around the builder stub; tests assign its data fields directly and
     * reach its formatting and append methods through ReflectionHelper.
     */
    private PWEPerformanceMonitoring15minSubLevel classUnderTest = null;
    /**
     * Builder handed to the class under test; the only member it overrides is getMIVReference, so
     * any MIV answer obtained through this builder comes from MIVCheckUtilityStub and thus from
     * the flag below.
     */
    private PWEPerformanceMonitorDataLevelControllerBulderStub myBuilderStub = 
        null; 
    /**
     * Value MIVCheckUtilityStub returns from isMIVLessThanEP3; it stays false unless a test sets
     * it, and tearDown puts it back to false.
     */
    private boolean isMIVLessThanEP3 = false;

    /**
     * 
     * This method is used for constructing required objects, variables and
     * values for testing PWEPerformanceMonitoring15minSubLevel class.
     */
    @Override
    protected void setUp()
    throws Exception {
        // The parent setup runs before any stub or object under test is created, so whatever
        // EMTest prepares is already in place.
        super.setUp();
        // The inherited builder is an inner class of the controller and needs an enclosing
        // controller instance, so a separate plain PWEPerformanceMonitoring15minSubLevel is made
        // for that role; it is a different object from classUnderTest.
        myBuilderStub = 
            new PWEPerformanceMonitorDataLevelControllerBulderStub(
                    new PWEPerformanceMonitoring15minSubLevel()
            );
        // Passing the stub to the constructor is the only link in this test between the
        // isMIVLessThanEP3 flag and the class under test.
        classUnderTest =
            new PWEPerformanceMonitoring15minSubLevel(
                    myBuilderStub
            );
    }
    
    /**
     * 
     * This method is used for removing objects and values constructed by 
     *setUp() for testing. This will be executed after testing. 
     */
    @Override
    protected void tearDown()
    throws Exception {
        super.tearDown();
        // Restores the default so a MIV setting made by one test does not carry into the next.
        isMIVLessThanEP3 = false;
        // Dropping both references lets the stub, the class under test and the maps or lists
        // assigned to it be released between tests.
        myBuilderStub = null;
        classUnderTest = null;
    }
    
    /**
     * 
     *This method is used for setting value of a field in Reflection.
     *@param field
     *@param value
     */
    private void setValueOfField(
            String field, 
            Object value) {
        // The field is looked up on the runtime class of classUnderTest only, since
        // getDeclaredField does not search superclasses; an inherited field ends in the
        // NoSuchFieldException branch.
        Class classType = classUnderTest.getClass();
        try {
            Field fieldToSet = 
                classType.getDeclaredField(field);
            // Needed to write a private or otherwise inaccessible field; without it the set call
            // below would throw IllegalAccessException.
            fieldToSet.setAccessible(true);
            // The value must be assignable to the field's declared type, otherwise set throws
            // IllegalArgumentException and the matching branch fails the test.
            fieldToSet.set(classUnderTest, value);
        }catch (SecurityException e){
            // Each branch turns its reflective error into a test failure whose text carries the
            // exception message.
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }catch (NoSuchFieldException e){
            fail("Such field does not exist " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }catch (IllegalArgumentException e){
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }catch (IllegalAccessException e){
            fail("Illegal Access Exception " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }catch (Exception e){
            // Covers any other exception raised while looking up or writing the field.
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
    
    /**
     * Unit test case for 
     * getFormattedDataForEthernet(boolean isForPrint) 
     * when String myPWEPerformanceFetchFailMsgForEthernet15Min is empty.
     * 
     */
    public void testGetFormattedDataForEthernetForEmptyMyPWEPerformanceFetchFailMsgForEthernet15Min() {
        // One key, Port_NONE, mapped to a one-element list holding a default PWEEthernetData is
        // the smallest non-empty input: one port with one entry.
        HashMap<PortIDType,ArrayList<PWEEthernetData>> portIDToEthernetDataMap =
            new HashMap<PortIDType,ArrayList<PWEEthernetData>>();
        ArrayList<PWEEthernetData> pweEthernetDataList = 
            new ArrayList<PWEEthernetData>();
        PWEEthernetData pweData = new PWEEthernetData();
        pweEthernetDataList.add(pweData);
        portIDToEthernetDataMap.put(PortIDType.Port_NONE, pweEthernetDataList);
        // Assigned directly on the instance, replacing any map it held before the call.
        classUnderTest.myPortIDToEthernetDataMap = portIDToEthernetDataMap;
        try {
            // Writes the empty string into the Ethernet fetch-fail message, naming the field, the
            // class to search and the target instance.
            ReflectionHelper.setValueOfField(
                    "myPWEPerformanceFetchFailMsgForEthernet15Min", 
                    "", 
                    classUnderTest.getClass(), 
                    classUnderTest);
            // The method is matched by name and a single primitive boolean parameter;
            // boolean.class, not Boolean.class, is what matches that signature.
            Method getFormattedDataForEthernet = ReflectionHelper.getMethod(
                    "getFormattedDataForEthernet",
                    new Class<?>[]{boolean.class}, 
                    PWEPerformanceMonitoring15minSubLevel.class
            );
            // The argument true is boxed into a Boolean inside the Object array. The result is
            // cast to StringBuffer, so another return type fails with ClassCastException and a
            // null return fails at toString, both landing in the catch below.
            StringBuffer content = 
                (StringBuffer)ReflectionHelper.invokeMethod(
                        getFormattedDataForEthernet, 
                        new Object[]{true}, 
                        classUnderTest);
            // With an empty message and one default entry, the formatted text is expected to
            // include SiteInfoConstants.NOT_APPLICABLE.
            assertTrue("Contents returned not contains Message to be shown ",
                    content.toString().contains(
                            SiteInfoConstants.NOT_APPLICABLE)
            );
        } catch (Exception e) {
            // Any exception from the field write, lookup, invocation or cast is logged first and
            // then ends the test through fail with its message.
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception raised" + e.getMessage());
        }
    }
    
    /**
     * Unit test case for 
     * getFormattedDataForEthernet(boolean isForPrint) 
     * when String myPWEPerformanceFetchFailMsgForEthernet15Min non empty.
     * 
     */
    public void testGetFormattedDataForEthernetForNonEmptyMyPWEPerformanceFetchFailMsgForEthernet15Min() {
        HashMap<PortIDType,ArrayList<PWEEthernetData>> portIDToEthernetDataMap =
            new HashMap<PortIDType,ArrayList<PWEEthernetData>>();
        ArrayList<PWEEthernetData> pweEthernetDataList = 
            new ArrayList<PWEEthernetData>();
        PWEEthernetData pweData = new PWEEthernetData();
        pweEthernetDataList.add(pweData);
        portIDToEthernetDataMap.put(PortIDType.Port_NONE, pweEthernetDataList);
        classUnderTest.myPortIDToEthernetDataMap = portIDToEthernetDataMap;
        try {
            // A short, recognisable message makes it easy to check whether the text reaches the
            // output.
            ReflectionHelper.setValueOfField(
                    "myPWEPerformanceFetchFailMsgForEthernet15Min", 
                    "Hello", 
                    classUnderTest.getClass(), 
                    classUnderTest);
            Method getFormattedDataForEthernet = ReflectionHelper.getMethod(
                    "getFormattedDataForEthernet",
                    new Class<?>[]{boolean.class}, 
                    PWEPerformanceMonitoring15minSubLevel.class
            );
            StringBuffer content = 
                (StringBuffer)ReflectionHelper.invokeMethod(
                        getFormattedDataForEthernet, 
                        new Object[]{true}, 
                        classUnderTest);
            // For Ethernet the expectation is that the fail message does not appear in the
            // formatted text; the tunnel test further down expects the opposite for its own
            // message.
            assertFalse("Contents returned not contains Message to be shown ",
                    content.toString().contains("Hello")
            );
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception raised" + e.getMessage());
        }
    }
    
    /**
     * Unit test case for 
     * getFormattedDataForEthernet(boolean isForPrint) 
     * when isForPrint true.
     * 
     */
    public void testGetFormattedDataForEthernetForTureIsForPrint() {
        HashMap<PortIDType,ArrayList<PWEEthernetData>> portIDToEthernetDataMap =
            new HashMap<PortIDType,ArrayList<PWEEthernetData>>();
        ArrayList<PWEEthernetData> pweEthernetDataList = 
            new ArrayList<PWEEthernetData>();
        PWEEthernetData pweData = new PWEEthernetData();
        pweEthernetDataList.add(pweData);
        portIDToEthernetDataMap.put(PortIDType.Port_NONE, pweEthernetDataList);
        // No fail message is written here, so that field keeps whatever value construction gave
        // it.
        classUnderTest.myPortIDToEthernetDataMap = portIDToEthernetDataMap;
        try {
            Method getFormattedDataForEthernet = ReflectionHelper.getMethod(
                    "getFormattedDataForEthernet",
                    new Class<?>[]{boolean.class}, 
                    PWEPerformanceMonitoring15minSubLevel.class
            );
            StringBuffer content = 
                (StringBuffer)ReflectionHelper.invokeMethod(
                        getFormattedDataForEthernet, 
                        new Object[]{true}, 
                        classUnderTest);
            // Only the presence of NOT_APPLICABLE is checked; the exact layout for print is not
            // compared.
            assertTrue("Contents returned not contains Message to be shown ",
                    content.toString().contains(
                            SiteInfoConstants.NOT_APPLICABLE)
            );
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception raised" + e.getMessage());
        }
    }
    
    /**
     * Unit test case for 
     * getFormattedDataForEthernet(boolean isForPrint) 
     * when isForPrint false.
     * 
     */
    public void testGetFormattedDataForEthernetForFalseIsForPrint() {
        HashMap<PortIDType,ArrayList<PWEEthernetData>> portIDToEthernetDataMap =
            new HashMap<PortIDType,ArrayList<PWEEthernetData>>();
        ArrayList<PWEEthernetData> pweEthernetDataList = 
            new ArrayList<PWEEthernetData>();
        PWEEthernetData pweData = new PWEEthernetData();
        pweEthernetDataList.add(pweData);
        portIDToEthernetDataMap.put(PortIDType.Port_NONE, pweEthernetDataList);
        // Same single-port input as the print case, so the two tests together show NOT_APPLICABLE
        // appearing with either value of isForPrint.
        classUnderTest.myPortIDToEthernetDataMap = portIDToEthernetDataMap;
        try {
            Method getFormattedDataForEthernet = ReflectionHelper.getMethod(
                    "getFormattedDataForEthernet",
                    new Class<?>[]{boolean.class}, 
                    PWEPerformanceMonitoring15minSubLevel.class
            );
            // Passing false selects the non-print form of the same formatting method.
            StringBuffer content = 
                (StringBuffer)ReflectionHelper.invokeMethod(
                        getFormattedDataForEthernet, 
                        new Object[]{false}, 
                        classUnderTest);
            assertTrue("Contents returned not contains Message to be shown ",
                    content.toString().contains(
                            SiteInfoConstants.NOT_APPLICABLE)
            );
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception raised" + e.getMessage());
        }
    }
    
    /**
     * Unit test case for 
     * getFormattedDataForEthernet(boolean isForPrint) 
     * when isForPrint true when MIV is less than EP3
     * 
     */
    public void testGetFormattedDataForEthernetForTrueIsForPrintWhenMIVLessThanEP3() {
        
        HashMap<PortIDType,ArrayList<PWEEthernetData>> portIDToEthernetDataMap =
            new HashMap<PortIDType,ArrayList<PWEEthernetData>>();
        ArrayList<PWEEthernetData> pweEthernetDataList = 
            new ArrayList<PWEEthernetData>();
        PWEEthernetData pweData = new PWEEthernetData();
        pweEthernetDataList.add(pweData);
        portIDToEthernetDataMap.put(PortIDType.Port_NONE, pweEthernetDataList);
        // The MIV flag is left at its default in this test, so the stub reports false if it is
        // consulted during this call.
        classUnderTest.myPortIDToEthernetDataMap = portIDToEthernetDataMap;
        try {
            Method getFormattedDataForEthernet = ReflectionHelper.getMethod(
                    "getFormattedDataForEthernet",
                    new Class<?>[]{boolean.class}, 
                    PWEPerformanceMonitoring15minSubLevel.class
            );
            StringBuffer content = 
                (StringBuffer)ReflectionHelper.invokeMethod(
                        getFormattedDataForEthernet, 
                        new Object[]{true}, 
                        classUnderTest);
            assertTrue("Contents returned not contains Message to be shown ",
                    content.toString().contains(
                            SiteInfoConstants.NOT_APPLICABLE)
            );
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception raised" + e.getMessage());
        }
    }
    
    /**
     * Unit test case for 
     * getFormattedDataForEthernet(boolean isForPrint) 
     * when isForPrint false when MIV is less than EP3
     * 
     */
    public void testGetFormattedDataForEthernetForFalseIsForPrintWhenMIVLessThanEP3() {
        // Set before the invocation; the stub reads this field on every call, so the value applies
        // even though the stub was created in setUp.
        isMIVLessThanEP3 = true;
        HashMap<PortIDType,ArrayList<PWEEthernetData>> portIDToEthernetDataMap =
            new HashMap<PortIDType,ArrayList<PWEEthernetData>>();
        ArrayList<PWEEthernetData> pweEthernetDataList = 
            new ArrayList<PWEEthernetData>();
        PWEEthernetData pweData = new PWEEthernetData();
        // The list goes into the map before its entry is added; the map holds the same list
        // object, so the entry added next is still visible through the map.
        portIDToEthernetDataMap.put(PortIDType.Port_NONE, pweEthernetDataList);
        pweEthernetDataList.add(pweData);
        classUnderTest.myPortIDToEthernetDataMap = portIDToEthernetDataMap;
        try {
            Method getFormattedDataForEthernet = ReflectionHelper.getMethod(
                    "getFormattedDataForEthernet",
                    new Class<?>[]{boolean.class}, 
                    PWEPerformanceMonitoring15minSubLevel.class
            );
            StringBuffer content = 
                (StringBuffer)ReflectionHelper.invokeMethod(
                        getFormattedDataForEthernet, 
                        new Object[]{false}, 
                        classUnderTest);
            // With the flag true and isForPrint false, NOT_APPLICABLE is still expected in the
            // text.
            assertTrue("Contents returned not contains Message to be shown ",
                    content.toString().contains(
                            SiteInfoConstants.NOT_APPLICABLE)
            );
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception raised" + e.getMessage());
        }
    }
    
    /**
     * Unit test case for 
     * getFormattedDataForTunnel(boolean isForPrint) 
     * when isForPrint true.
     * 
     */
    public void testGetFormattedDataForTunnelForTrueIsForPrint() {
        // One default PWEData is the only tunnel entry the formatter will see.
        ArrayList<PWEData> pweDataList = new ArrayList<PWEData>();
        PWEData pweData = new PWEData();
        pweDataList.add(pweData);
        // Assigned directly, replacing any list the instance held before.
        classUnderTest.myPWEDataList = pweDataList;
        try {
            // Looked up by name and a primitive boolean parameter, as for the Ethernet formatter.
            Method getFormattedDataForTunnel = ReflectionHelper.getMethod(
                    "getFormattedDataForTunnel",
                    new Class<?>[]{boolean.class}, 
                    PWEPerformanceMonitoring15minSubLevel.class
            );
            StringBuffer content = 
                (StringBuffer)ReflectionHelper.invokeMethod(
                        getFormattedDataForTunnel, 
                        new Object[]{true}, 
                        classUnderTest);
            // With no message written and the MIV flag false, the tunnel text is expected to
            // include NOT_APPLICABLE.
            assertTrue("Contents returned not contains Message to be shown ",
                    content.toString().contains(
                            SiteInfoConstants.NOT_APPLICABLE)
            );
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception raised" + e.getMessage());
        }
    }
    
    /**
     * Unit test case for 
     * getFormattedDataForTunnel(boolean isForPrint) 
     * when isForPrint false.
     * 
     */
    public void testGetFormattedDataForTunnelForFalseIsForPrint() {
        ArrayList<PWEData> pweDataList = new ArrayList<PWEData>();
        PWEData pweData = new PWEData();
        pweDataList.add(pweData);
        classUnderTest.myPWEDataList = pweDataList;
        try {
            Method getFormattedDataForTunnel = ReflectionHelper.getMethod(
                    "getFormattedDataForTunnel",
                    new Class<?>[]{boolean.class}, 
                    PWEPerformanceMonitoring15minSubLevel.class
            );
            // Same input as the print case but with false, covering the other formatting mode.
            StringBuffer content = 
                (StringBuffer)ReflectionHelper.invokeMethod(
                        getFormattedDataForTunnel, 
                        new Object[]{false}, 
                        classUnderTest);
            assertTrue("Contents returned not contains Message to be shown ",
                    content.toString().contains(
                            SiteInfoConstants.NOT_APPLICABLE)
            );
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception raised" + e.getMessage());
        }
    }
    
    /**
     * Unit test case for 
     * getFormattedDataForTunnel(boolean isForPrint) 
     * when isForPrint true when MIV is less than EP3
     * 
     */
    public void testGetFormattedDataForTunnelForTrueIsForPrintWhenMIVLessThanEP3() {
        // Flag set before the lookup and call so the stub reports true for the whole invocation.
        isMIVLessThanEP3 = true;
        ArrayList<PWEData> pweDataList = new ArrayList<PWEData>();
        PWEData pweData = new PWEData();
        pweDataList.add(pweData);
        classUnderTest.myPWEDataList = pweDataList;
        try {
            Method getFormattedDataForTunnel = ReflectionHelper.getMethod(
                    "getFormattedDataForTunnel",
                    new Class<?>[]{boolean.class}, 
                    PWEPerformanceMonitoring15minSubLevel.class
            );
            StringBuffer content = 
                (StringBuffer)ReflectionHelper.invokeMethod(
                        getFormattedDataForTunnel, 
                        new Object[]{true}, 
                        classUnderTest);
            // NOT_APPLICABLE is expected whether or not the stub reports the MIV as below EP3.
            assertTrue("Contents returned not contains Message to be shown ",
                    content.toString().contains(
                            SiteInfoConstants.NOT_APPLICABLE)
            );
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception raised" + e.getMessage());
        }
    }
    
    /**
     * Unit test case for 
     * getFormattedDataForTunnel(boolean isForPrint) 
     * when isForPrint false when MIV is less than EP3
     * 
     */
    public void testGetFormattedDataForTunnelForFalseIsForPrintWhenMIVLessThanEP3() {
        // Combines the true MIV flag with isForPrint false, the last of the four tunnel
        // combinations.
        isMIVLessThanEP3 = true;
        ArrayList<PWEData> pweDataList = new ArrayList<PWEData>();
        PWEData pweData = new PWEData();
        pweDataList.add(pweData);
        classUnderTest.myPWEDataList = pweDataList;
        try {
            Method getFormattedDataForTunnel = ReflectionHelper.getMethod(
                    "getFormattedDataForTunnel",
                    new Class<?>[]{boolean.class}, 
                    PWEPerformanceMonitoring15minSubLevel.class
            );
            StringBuffer content = 
                (StringBuffer)ReflectionHelper.invokeMethod(
                        getFormattedDataForTunnel, 
                        new Object[]{false}, 
                        classUnderTest);
            assertTrue("Contents returned not contains Message to be shown ",
                    content.toString().contains(
                            SiteInfoConstants.NOT_APPLICABLE)
            );
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception raised" + e.getMessage());
        }
    }
    
    /**
     * Unit test case for 
     * getFormattedDataForTunnel(boolean isForPrint) 
     * when String myPWEPerformanceFetchFailMsgForTunnel15Min is empty.
     * 
     */
    public void testGetFormattedDataForTunnelForEmptyMyPWEPerformanceFetchFailMsgForTunnel15Min() {
        ArrayList<PWEData> pweDataList = new ArrayList<PWEData>();
        PWEData pweData = new PWEData();
        pweDataList.add(pweData);
        classUnderTest.myPWEDataList = pweDataList;
        try {
            // Writes the empty string into the tunnel fetch-fail message before formatting in
            // non-print mode.
            ReflectionHelper.setValueOfField(
                    "myPWEPerformanceFetchFailMsgForTunnel15Min", 
                    "", 
                    classUnderTest.getClass(), 
                    classUnderTest);
            Method getFormattedDataForTunnel = ReflectionHelper.getMethod(
                    "getFormattedDataForTunnel",
                    new Class<?>[]{boolean.class}, 
                    PWEPerformanceMonitoring15minSubLevel.class
            );
            StringBuffer content = 
                (StringBuffer)ReflectionHelper.invokeMethod(
                        getFormattedDataForTunnel, 
                        new Object[]{false}, 
                        classUnderTest);
            // An empty message leaves the output expected to contain NOT_APPLICABLE, as with no
            // message written at all.
            assertTrue("Contents returned not contains Message to be shown ",
                    content.toString().contains(
                            SiteInfoConstants.NOT_APPLICABLE)
            );
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception raised" + e.getMessage());
        }
    }
    
    /**
     * Unit test case for 
     * getFormattedDataForTunnel(boolean isForPrint) 
     * when String myPWEPerformanceFetchFailMsgForTunnel15Min non empty.
     * 
     */
    public void testGetFormattedDataForTunnelForNonEmptyMyPWEPerformanceFetchFailMsgForTunnel15Min() {
        ArrayList<PWEData> pweDataList = new ArrayList<PWEData>();
        PWEData pweData = new PWEData();
        pweDataList.add(pweData);
        classUnderTest.myPWEDataList = pweDataList;
        try {
            // A non-empty tunnel message, used to see whether the text is carried into the output.
            ReflectionHelper.setValueOfField(
                    "myPWEPerformanceFetchFailMsgForTunnel15Min", 
                    "Hello", 
                    classUnderTest.getClass(), 
                    classUnderTest);
            Method getFormattedDataForTunnel = ReflectionHelper.getMethod(
                    "getFormattedDataForTunnel",
                    new Class<?>[]{boolean.class}, 
                    PWEPerformanceMonitoring15minSubLevel.class
            );
            StringBuffer content = 
                (StringBuffer)ReflectionHelper.invokeMethod(
                        getFormattedDataForTunnel, 
                        new Object[]{false}, 
                        classUnderTest);
            // For tunnel the message is expected to appear in the formatted text, unlike the
            // Ethernet case, where it is expected to be absent.
            assertTrue("Contents returned not contains Message to be shown ",
                    content.toString().contains("Hello")
            );
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception raised" + e.getMessage());
        }
    }
    
    /**
     * Unit test case for 
     * append15minHistoryForEthernet(XMLFramework pweEthernetDataXML)
     * when String myPWEPerformanceFetchFailMsgForEthernet15Min is null.
     * 
     */
    public void testAppend15minHistoryForEthernetForNullMyPWEPerformanceFetchFailMsgForEthernet15Min() {
        HashMap<PortIDType,ArrayList<PWEEthernetData>> portIDToEthernetDataMap =
            new HashMap<PortIDType,ArrayList<PWEEthernetData>>();
        ArrayList<PWEEthernetData> pweEthernetDataList = 
            new ArrayList<PWEEthernetData>();
        PWEEthernetData pweData = new PWEEthernetData();
        pweEthernetDataList.add(pweData);
        portIDToEthernetDataMap.put(PortIDType.Port_NONE, pweEthernetDataList);
        classUnderTest.myPortIDToEthernetDataMap = portIDToEthernetDataMap;
        try {
            // A new XMLFramework is created and initialised before the call; the assertion
            // compares the total size of its data list afterwards.
            XMLFramework xmlRef = new XMLFramework();
            xmlRef.init("", 0);
            // Matched by its single XMLFramework parameter, so the exact class must be given.
            Method append15minHistoryForEthernet = ReflectionHelper.getMethod(
                    "append15minHistoryForEthernet",
                    new Class<?>[]{XMLFramework.class}, 
                    PWEPerformanceMonitoring15minSubLevel.class
            );
            // The return value is ignored; the effect is seen only through the XMLFramework passed
            // in.
            ReflectionHelper.invokeMethod(
                    append15minHistoryForEthernet, 
                    new Object[]{xmlRef}, 
                    classUnderTest);
            // Ten entries are expected with the message field untouched. The next two tests expect
            // the same ten for an empty and a non-empty message, so for Ethernet the message never
            // changes the count.
            assertEquals("Size is not matched", 10, 
                    xmlRef.getMyXMLData().size()
            );
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception raised" + e.getMessage());
        }
    }
    
    /**
     * Unit test case for 
     * append15minHistoryForEthernet(XMLFramework pweEthernetDataXML)
     * when String myPWEPerformanceFetchFailMsgForEthernet15Min is empty.
     * 
     */
    public void testAppend15minHistoryForEthernetForEmptyMyPWEPerformanceFetchFailMsgForEthernet15Min() {
        HashMap<PortIDType,ArrayList<PWEEthernetData>> portIDToEthernetDataMap =
            new HashMap<PortIDType,ArrayList<PWEEthernetData>>();
        ArrayList<PWEEthernetData> pweEthernetDataList = 
            new ArrayList<PWEEthernetData>();
        PWEEthernetData pweData = new PWEEthernetData();
        pweEthernetDataList.add(pweData);
        portIDToEthernetDataMap.put(PortIDType.Port_NONE, pweEthernetDataList);
        classUnderTest.myPortIDToEthernetDataMap = portIDToEthernetDataMap;
        try {
            XMLFramework xmlRef = new XMLFramework();
            xmlRef.init("", 0);
            // The empty message is written after init and before the lookup; the order between
            // these two steps does not matter, as neither reads the other.
            ReflectionHelper.setValueOfField(
                    "myPWEPerformanceFetchFailMsgForEthernet15Min", 
                    "", 
                    classUnderTest.getClass(), 
                    classUnderTest);
            
            Method append15minHistoryForEthernet = ReflectionHelper.getMethod(
                    "append15minHistoryForEthernet",
                    new Class<?>[]{XMLFramework.class}, 
                    PWEPerformanceMonitoring15minSubLevel.class
            );
            ReflectionHelper.invokeMethod(
                    append15minHistoryForEthernet, 
                    new Object[]{xmlRef}, 
                    classUnderTest);
            assertEquals("Size is not matched", 10, 
                    xmlRef.getMyXMLData().size()
            );
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception raised" + e.getMessage());
        }
    }
    
    /**
     * Unit test case for 
     * append15minHistoryForEthernet(XMLFramework pweEthernetDataXML)
     * when String myPWEPerformanceFetchFailMsgForEthernet15Min is non empty.
     * 
     */
    public void testAppend15minHistoryForEthernetForNonEmptyMyPWEPerformanceFetchFailMsgForEthernet15Min() {
        HashMap<PortIDType,ArrayList<PWEEthernetData>> portIDToEthernetDataMap =
            new HashMap<PortIDType,ArrayList<PWEEthernetData>>();
        ArrayList<PWEEthernetData> pweEthernetDataList = 
            new ArrayList<PWEEthernetData>();
        PWEEthernetData pweData = new PWEEthernetData();
        pweEthernetDataList.add(pweData);
        portIDToEthernetDataMap.put(PortIDType.Port_NONE, pweEthernetDataList);
        classUnderTest.myPortIDToEthernetDataMap = portIDToEthernetDataMap;
        try {
            XMLFramework xmlRef = new XMLFramework();
            xmlRef.init("", 0);
            // With a non-empty message the Ethernet append is still expected to yield ten entries.
            ReflectionHelper.setValueOfField(
                    "myPWEPerformanceFetchFailMsgForEthernet15Min", 
                    "Hello", 
                    classUnderTest.getClass(), 
                    classUnderTest);
            Method append15minHistoryForEthernet = ReflectionHelper.getMethod(
                    "append15minHistoryForEthernet",
                    new Class<?>[]{XMLFramework.class}, 
                    PWEPerformanceMonitoring15minSubLevel.class
            );
            ReflectionHelper.invokeMethod(
                    append15minHistoryForEthernet, 
                    new Object[]{xmlRef}, 
                    classUnderTest);
            // Same ten as the untouched and empty cases.
            assertEquals("Size is not matched", 10, 
                    xmlRef.getMyXMLData().size()
            );
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception raised" + e.getMessage());
        }
    }
    
    /**
     * Unit test case for 
     * append15minHistoryForTunnel(XMLFramework pweTunnelDataXML)
     * when String myPWEPerformanceFetchFailMsgForTunnel15Min is null.
     * 
     */
    public void testAppend24HrsHistoryForTunnelForNullMyPWEPerformanceFetchFailMsgForTunnel15Min() {
        ArrayList<PWEData> pweDataList = new ArrayList<PWEData>();
        PWEData pweData = new PWEData();
        pweDataList.add(pweData);
        // A single default PWEData is the tunnel input; the fail message is not written, so it
        // keeps its value from construction.
        classUnderTest.myPWEDataList = pweDataList;
        try {
            XMLFramework xmlRef = new XMLFramework();
            xmlRef.init("", 0);
            // The tunnel append is looked up by its XMLFramework parameter, like the Ethernet one.
            Method append15minHistoryForTunnel = ReflectionHelper.getMethod(
                    "append15minHistoryForTunnel",
                    new Class<?>[]{XMLFramework.class}, 
                    PWEPerformanceMonitoring15minSubLevel.class
            );
            ReflectionHelper.invokeMethod(
                    append15minHistoryForTunnel, 
                    new Object[]{xmlRef}, 
                    classUnderTest);
            // Nine entries are expected for one default PWEData with the message untouched; the
            // empty-message test below expects the same nine.
            assertEquals("Size is not matched", 9, 
                    xmlRef.getMyXMLData().size()
            );
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception raised" + e.getMessage());
        }
    }
    
    /**
     * Unit test case for 
     * append15minHistoryForTunnel(XMLFramework pweTunnelDataXML)
     * when String myPWEPerformanceFetchFailMsgForTunnel15Min is empty.
     * 
     */
    public void testAppend24HrsHistoryForTunnelForEmptyMyPWEPerformanceFetchFailMsgForTunnel15Min() {
        ArrayList<PWEData> pweDataList = new ArrayList<PWEData>();
        PWEData pweData = new PWEData();
        pweDataList.add(pweData);
        classUnderTest.myPWEDataList = pweDataList;
        try {
            XMLFramework xmlRef = new XMLFramework();
            xmlRef.init("", 0);
            // An empty tunnel message, which the assertion below expects to behave like the
            // untouched field.
            ReflectionHelper.setValueOfField(
                    "myPWEPerformanceFetchFailMsgForTunnel15Min", 
                    "", 
                    classUnderTest.getClass(), 
                    classUnderTest);
            Method append15minHistoryForTunnel = ReflectionHelper.getMethod(
                    "append15minHistoryForTunnel",
                    new Class<?>[]{XMLFramework.class}, 
                    PWEPerformanceMonitoring15minSubLevel.class
            );
            ReflectionHelper.invokeMethod(
                    append15minHistoryForTunnel, 
                    new Object[]{xmlRef}, 
                    classUnderTest);
            // Still nine, so an empty message is treated like no message here.
            assertEquals("Size is not matched", 9, 
                    xmlRef.getMyXMLData().size()
            );
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception raised" + e.getMessage());
        }
    }
    
    /**
     * Unit test case for 
     * append15minHistoryForTunnel(XMLFramework pweTunnelDataXML)
     * when String myPWEPerformanceFetchFailMsgForTunnel15Min is non empty.
     * 
     */
    public void testAppend24HrsHistoryForTunnelForNonEmptyMyPWEPerformanceFetchFailMsgForTunnel15Min() {
        ArrayList<PWEData> pweDataList = new ArrayList<PWEData>();
        PWEData pweData = new PWEData();
        pweDataList.add(pweData);
        classUnderTest.myPWEDataList = pweDataList;
        try {
            XMLFramework xmlRef = new XMLFramework();
            xmlRef.init("", 0);
            // A non-empty tunnel message, the one case where the expected count changes.
            ReflectionHelper.setValueOfField(
                    "myPWEPerformanceFetchFailMsgForTunnel15Min", 
                    "Hello", 
                    classUnderTest.getClass(), 
                    classUnderTest);
            Method append15minHistoryForTunnel = ReflectionHelper.getMethod(
                    "append15minHistoryForTunnel",
                    new Class<?>[]{XMLFramework.class}, 
                    PWEPerformanceMonitoring15minSubLevel.class
            );
            ReflectionHelper.invokeMethod(
                    append15minHistoryForTunnel, 
                    new Object[]{xmlRef}, 
                    classUnderTest);
            // One entry instead of nine: with a non-empty tunnel message the append is expected to
            // produce a single entry rather than the nine seen otherwise.
            assertEquals("Size is not matched", 1, 
                    xmlRef.getMyXMLData().size()
            );
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception raised" + e.getMessage());
        }
    }
    
    /**
     * Subclass of the controller's inner builder. Because it is also an inner class of this test,
     * the MIVCheckUtilityStub it creates is bound to this test instance and reads its flag.
     */
    protected class PWEPerformanceMonitorDataLevelControllerBulderStub extends
    PWEPerformanceMonitoringDataLevelController.PWEPerformanceMonitorDataLevelControllerBulder {

        /**
         * outerClassRef becomes the enclosing instance of the inherited builder; a null value
         * makes the qualified super call throw NullPointerException.
         */
        public PWEPerformanceMonitorDataLevelControllerBulderStub(
                PWEPerformanceMonitoringDataLevelController outerClassRef) {
            // Qualified superclass constructor call, required because the inherited builder is a
            // non-static inner class and must be given an enclosing controller explicitly.
            outerClassRef.super();
        }
        
        /**
         * Returns a new stub on every call; all of them read the same test flag, so a stub
         * obtained earlier still sees later changes to it.
         */
        public MIVCheckUtility getMIVReference() {
            return new MIVCheckUtilityStub();
        }
    }

    /**
     * Inner class of the test, so each instance reads the flag of the test instance that created
     * it rather than holding its own copy.
     */
    protected class MIVCheckUtilityStub extends MIVCheckUtility {
        
        /**
         * Answers from the test flag at call time instead of any state of MIVCheckUtility.
         */
        @Override
        public boolean isMIVLessThanEP3() {
            boolean isMIVAvail = false;
            // The qualified form names the enclosing test's field explicitly, so a member of the
            // same name inherited from MIVCheckUtility cannot be picked up instead.
            if (PWEPerformanceMonitoring15minSubLevelTest.this.isMIVLessThanEP3) {
                isMIVAvail = true;
            }
            // True only when the test has set the flag, otherwise false.
            return isMIVAvail;
        }
    }
}
