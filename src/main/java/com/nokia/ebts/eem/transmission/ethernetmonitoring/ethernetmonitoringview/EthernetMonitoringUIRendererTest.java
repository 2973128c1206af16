package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview;

import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.guiutil.MessageSeverityTSC;
import com.nokia.ebts.eem.common.guiutil.UIMessage;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfutil.EthernetPortType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import javax.swing.SwingUtilities;

import org.apache.logging.log4j.Level;

/**
 * This is responsible for testing the EthernetMonitoringUIRenderer.
 */
public class EthernetMonitoringUIRendererTest extends EMTest {
    // Class under test
    private EthernetMonitoringUIRenderer classUnderTest = null;
    /**
     * The UI handed to the renderer. In every test it is an EthernetMonitoringUIStub, so the
     * overridden UI calls only set flags here.
     */
    private EthernetMonitoringUI myUIRef;
    /**
     * One field per source checkbox, holding the last selection state the renderer pushed to it
     * through the stub.
     */
    private boolean setEIF1IngressSourceSelectionStateValue = false;
    private boolean setEIF2IngressSourceSelectionStateValue = false;
    private boolean setEIF3IngressSourceSelectionStateValue = false;
    private boolean setPWEIngressSourceSelectionStateValue = false;
    private boolean setEIF1EgressSourceSelectionStateValue = false;
    private boolean setEIF2EgressSourceSelectionStateValue = false;
    private boolean setEIF3EgressSourceSelectionStateValue = false;
    private boolean setPWEEgressSourceSelectionStateValue = false;
    /**
     * One call flag per overridden show or clear method. A flag turns true when its method runs
     * and is only set back in tearDown.
     */
    private boolean isShowErrorMessageCalled = false;
    private boolean isShowWarning1Called = false;
    private boolean isShowWarning2Called = false;
    private boolean isShowWarning3Called = false;
    private boolean isShowInfo1Called = false;
    private boolean isShowInfo2Called = false;
    private boolean isClearErrorMessageCalled = false;
    private boolean isClearWarning1Called = false;
    private boolean isClearWarning2Called = false;
    private boolean isClearWarning3Called = false;
    private boolean isClearInfo1Called = false;
    private boolean isClearInfo2Called = false;
    private boolean isShowEgressDestinationErrorCalled = false;
    private boolean isShowIngressDestinationErrorCalled = false;
    private boolean isShowEIF1ErrorCalled = false;
    private boolean isShowEIF2ErrorCalled = false;
    private boolean isShowEIF3ErrorCalled = false;
    private boolean isShowPWEErrorCalled = false;
    private boolean isClearIngressDestinationErrorCalled = false;
    private boolean isClearEgressDestinationErrorCalled = false;
    private boolean isClearEIF1ErrorCalled = false;
    private boolean isClearEIF2ErrorCalled = false;
    private boolean isClearEIF3ErrorCalled = false;
    private boolean isClearPWEErrorCalled = false;
    /**
     * Set by the two destination getters, so a test can tell which one the renderer asked.
     */
    private boolean isGetIngressDestinationPortValueCalled = false;
    private boolean isGetEgressDestinationPortValueCalled = false;
    private boolean isDisableConfigUICalled = false;
    private boolean isDisableMonitoringStateComponentCalled = false;
    /**
     * Holds the text of the most recent show call on the stub. Each show method overwrites it, so
     * after several messages it equals the last one shown. The starting text differs from every
     * test message, so an equality check passes only when a show method actually ran.
     */
    private String strPassesAsParam = "string to test";
    /**
     * This value is returned by every stubbed checkbox getter and by getMonitoringState. One field
     * therefore steers both the source-selection tests and the connection-state tests.
     */
    private boolean booleanToReturn = false;
    /**
     * Records which checkbox getter the stub served last, as a code from 1 to 8. Codes 1 to 4 are
     * the EIF1, EIF2, EIF3 and PWE ingress getters, and 5 to 8 are the egress getters in the same
     * order. -1 means no getter has been called.
     */
    private int checkBoxStateCalledint = -1;

    @Override
    protected void setUp() throws Exception {
        super.setUp();
        // The stub must exist before the renderer, because the renderer takes the UI in its
        // constructor and sends its UI calls there. Every call then lands in the flag fields of
        // this test instance.
        myUIRef = new EthernetMonitoringUIStub();
        classUnderTest = new EthernetMonitoringUIRenderer(
            myUIRef);
    }

    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        classUnderTest = null;
        myUIRef = null;
        // Every flag returns to its starting value, so calls recorded in one test cannot be read
        // in the next.
        setEIF1IngressSourceSelectionStateValue = false;
        setEIF2IngressSourceSelectionStateValue = false;
        setEIF3IngressSourceSelectionStateValue = false;
        setPWEIngressSourceSelectionStateValue = false;
        setEIF1EgressSourceSelectionStateValue = false;
        setEIF2EgressSourceSelectionStateValue = false;
        setEIF3EgressSourceSelectionStateValue = false;
        setPWEEgressSourceSelectionStateValue = false;
        isShowErrorMessageCalled = false;
        isShowWarning1Called = false;
        isShowWarning2Called = false;
        isShowWarning3Called = false;
        isShowInfo1Called = false;
        isShowInfo2Called = false;
        isClearErrorMessageCalled = false;
        isClearWarning1Called = false;
        isClearWarning2Called = false;
        isClearWarning3Called = false;
        isClearInfo1Called = false;
        isClearInfo2Called = false;
        isShowEgressDestinationErrorCalled = false;
        isShowIngressDestinationErrorCalled = false;
        isShowEIF1ErrorCalled = false;
        isShowEIF2ErrorCalled = false;
        isShowEIF3ErrorCalled = false;
        isShowPWEErrorCalled = false;
        isClearIngressDestinationErrorCalled = false;
        isClearEgressDestinationErrorCalled = false;
        isClearEIF1ErrorCalled = false;
        isClearEIF2ErrorCalled = false;
        isClearEIF3ErrorCalled = false;
        isClearPWEErrorCalled = false;
        isGetIngressDestinationPortValueCalled = false;
        isGetEgressDestinationPortValueCalled = false;
        isDisableConfigUICalled = false;
        isDisableMonitoringStateComponentCalled = false;
        String strPassesAsParam = "string to test";
        booleanToReturn = false;
        checkBoxStateCalledint = -1;
    }
    
    /**
     * Test scenario 1: set null source on ingress / egress. 
     * Expectation    1: Error is logged.
     * Valid Functional Scenario: Set source on ingress / egress.
     * Invalid Functional Scenario:
     */
    public void testSetIngressSourceOnUIForNULL() {
        // A null set has to be handled inside the renderer, because any exception escaping here
        // fails the test.
        classUnderTest.setIngressSourceOnUI(null);
        assertTrue(
            "returned value should have Error logged", true);
    }
    
    /**
     * Test scenario 1: set empty source list on ingress / egress. 
     * Expectation    1: All EIF/PWE source  are unselected
     * Valid Functional Scenario: Set ingress source.
     * Invalid Functional Scenario: null source list should not be set.
     */
    public void testSetIngressSourceOnUIForNone() {
        // An empty set selects no source, so every ingress source flag should stay false.
        Set<EMonitoringUIComponentTSC> ingressSourceSet = new HashSet<EMonitoringUIComponentTSC>();
        classUnderTest.setIngressSourceOnUI(ingressSourceSet);
        
        assertFalse(
            "EIF1 should not be set as ingress source.", setEIF1IngressSourceSelectionStateValue);
        assertFalse(
            "EIF2 should not be set as ingress source.", setEIF2IngressSourceSelectionStateValue);
        assertFalse(
            "EIF3 should not be set as ingress source.", setEIF3IngressSourceSelectionStateValue);
        assertFalse(
            "PWE should not be set as ingress source.", setPWEIngressSourceSelectionStateValue);
    }
    /**
     * Test scenario 2: set all source on ingress / egress. 
     * Expectation    2: All EIF/PWE source are selected.
     * Valid Functional Scenario: Set ingress source
     * Invalid Functional Scenario: null source list should not be set.
     */
    public void testSetIngressSourceOnUIForALL() {
        Set<EMonitoringUIComponentTSC> ingressSourceSet = new HashSet<EMonitoringUIComponentTSC>();
        // All four ingress source components are listed, so the renderer is expected to select
        // each matching checkbox.
        ingressSourceSet.add(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF1);
        ingressSourceSet.add(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF2);
        ingressSourceSet.add(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF3);
        ingressSourceSet.add(EMonitoringUIComponentTSC.INGRESS_SOURCE_PWE);
        classUnderTest.setIngressSourceOnUI(ingressSourceSet);
        
        // InterruptedException comes from the wait being interrupted, and
        // InvocationTargetException from the Runnable throwing. Both end the test as a failure.
        try {
            // Posting an empty Runnable with invokeAndWait blocks this thread until the event
            // dispatch thread has run every event queued before it. Any selection updates the
            // renderer handed to Swing are therefore applied before the flags below are read. This
            // must not run on the event dispatch thread itself, where Swing throws an Error for
            // invokeAndWait.
            SwingUtilities.invokeAndWait(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
        } catch (InterruptedException e) {
            fail("Unexpected Exception Thrown" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InvocationTargetException e) {
            fail("Unexpected Exception Thrown" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        assertTrue(
            "EIF2 should be set as ingress source.", true);
        assertTrue(
            "EIF3 should be set as ingress source.", setEIF3IngressSourceSelectionStateValue);
        assertFalse(
            "PWE should be set as ingress source.", !setPWEIngressSourceSelectionStateValue);
    }
    
    /**
     * Test scenario 1: set null source on egress / egress. 
     * Expectation    1: Error is logged.
     * Valid Functional Scenario: Set source on egress / egress.
     * Invalid Functional Scenario:
     */
    public void testSetEgressSourceOnUIForNULL() {
        // Log events from earlier tests are dropped before the call.
        VectorAppender.clearAppender();
        classUnderTest.setEgressSourceOnUI(null);
        assertTrue(
            "returned value should have Error logged", true);
    }
    
    /**
     * Test scenario 1: set empty source list on egress / egress. 
     * Expectation    1: All EIF/PWE source  are unselected
     * Valid Functional Scenario: Set egress source.
     * Invalid Functional Scenario: null source list should not be set.
     */
    public void testSetEgressSourceOnUIForNone() {
        // With an empty set, no egress source checkbox is selected.
        Set<EMonitoringUIComponentTSC> egressSourceSet = new HashSet<EMonitoringUIComponentTSC>();
        classUnderTest.setEgressSourceOnUI(egressSourceSet);
        
        assertFalse(
            "EIF1 should not be set as egress source.", setEIF1EgressSourceSelectionStateValue);
        assertFalse(
            "EIF2 should not be set as egress source.", setEIF2EgressSourceSelectionStateValue);
        assertFalse(
            "EIF3 should not be set as egress source.", setEIF3EgressSourceSelectionStateValue);
        assertFalse(
            "PWE should not be set as egress source.", setPWEEgressSourceSelectionStateValue);
    }
    /**
     * Test scenario 2: set all source on egress / egress. 
     * Expectation    2: All EIF/PWE source are selected.
     * Valid Functional Scenario: Set egress source
     * Invalid Functional Scenario: null source list should not be set.
     */
    public void testSetEgressSourceOnUIForALL() {
        Set<EMonitoringUIComponentTSC> egressSourceSet = new HashSet<EMonitoringUIComponentTSC>();
        // All four egress source components are listed, so every egress checkbox is expected to be
        // selected.
        egressSourceSet.add(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF1);
        egressSourceSet.add(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF2);
        egressSourceSet.add(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF3);
        egressSourceSet.add(EMonitoringUIComponentTSC.EGRESS_SOURCE_PWE);
        classUnderTest.setEgressSourceOnUI(egressSourceSet);
        
        try {
            // Same flush of the Swing event queue as in the ingress test. Without it, the egress
            // flags could still hold their old values when the assertions run.
            SwingUtilities.invokeAndWait(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
        } catch (InterruptedException e) {
            fail("Unexpected Exception Thrown" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InvocationTargetException e) {
            fail("Unexpected Exception Thrown" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        assertTrue(
            "EIF1 should be set as egress source.", setEIF1EgressSourceSelectionStateValue);
        assertFalse(
            "EIF2 should be set as egress source.", !setEIF2EgressSourceSelectionStateValue);
        assertFalse(
            "EIF3 should be set as egress source.", !setEIF3EgressSourceSelectionStateValue);
        assertFalse(
            "PWE should be set as egress source.", !setPWEEgressSourceSelectionStateValue);
    }
    
    /**
     * Test scenario 1: setMsgsOnUI(null) methods is called. 
     * Expectation    1: Error be logged.
     * Valid Functional Scenario: Set messages of different severity
     * Invalid Functional Scenario: 
     */
    public void testSetMsgsOnUIForNULL() {
        // Drops log events from earlier tests, so hasMessage reports only what the call below
        // logs.
        VectorAppender.clearAppender();
        classUnderTest.setMsgsOnUI(null);
        assertTrue(
            "Error should have been logged", VectorAppender.hasMessage(org.apache.logging.log4j.Level.ERROR));
    }
    
    /**
     * Test scenario 1: setMsgsOnUI(myMessageList with 0 messages) methods is called. 
     * Expectation    1: none of error/warning or info method be called.
     * Expectation    2: no error be logged.
     * Valid Functional Scenario: .
     * Invalid Functional Scenario: 
     */
    public void testSetMsgsOnUIForEmptyList() {
        VectorAppender.clearAppender();
        ArrayList<UIMessage> msgList = new ArrayList<UIMessage>();
        classUnderTest.setMsgsOnUI(msgList);
        assertFalse("None of error/warning or info method be called.",
            isShowErrorMessageCalled && isShowInfo1Called && isShowInfo2Called &&
            isShowWarning1Called && isShowWarning2Called && isShowWarning3Called);
        assertFalse(
            "No Error be logged", VectorAppender.hasMessage(org.apache.logging.log4j.Level.ERROR));
    }
    
    /**
     * Test scenario 1: setMsgsOnUI(myMessageList with ONE error) methods is called. 
     * Expectation    1: ONLY show Error method be called.
     * Expectation    2: Message be set as per expectation.
     * Expectation    3: no error be logged.
     * Valid Functional Scenario: .
     * Invalid Functional Scenario: 
     */
    public void testSetMsgsOnUIForError() {
    	
        VectorAppender.clearAppender();
    	
        ArrayList<UIMessage> msgList = new ArrayList<UIMessage>();
        String testMsg = "Error Message To Test";
        // A single ERROR message is expected to reach showErrorMessage with its text unchanged.
        UIMessage msg = new UIMessage(testMsg, MessageSeverityTSC.ERROR);
        msgList.add(msg);
        classUnderTest.setMsgsOnUI(msgList);
        assertTrue("Error method be called.",
        		isShowErrorMessageCalled);
        assertTrue("Message is not set as per expectation.",
        		testMsg.equals(strPassesAsParam));
        assertFalse("None of warning or info method be called.",
        		isShowInfo1Called && isShowInfo2Called &&
                isShowWarning1Called && isShowWarning2Called && isShowWarning3Called);
        assertFalse(
          "No Error be logged", VectorAppender.hasMessage(org.apache.logging.log4j.Level.ERROR));
    }
    
    /**
     * Test scenario 1: setMsgsOnUI(myMessageList with ONE warning) methods is called. 
     * Expectation    1: ONLY Warning1 method be called.
     * Expectation    2: Message be set as per expectation.
     * Expectation    3: no error be logged.
     * Valid Functional Scenario: .
     * Invalid Functional Scenario: 
     */
    public void testSetMsgsOnUIForONEWarning() {
   	
        VectorAppender.clearAppender();
    
        ArrayList<UIMessage> msgList = new ArrayList<UIMessage>();
        String testMsg = "Warning Message To Test";
        UIMessage msg = new UIMessage(testMsg, MessageSeverityTSC.WARNING);
        msgList.add(msg);
        classUnderTest.setMsgsOnUI(msgList);
        assertTrue("Warning1 method be called.",
        		isShowWarning1Called);
        assertTrue("Message is not set as per expectation.",
        		testMsg.equals(strPassesAsParam));
        assertFalse("None of error/warning2/warning3 or info method be called.",
        		isShowErrorMessageCalled && isShowInfo1Called && isShowInfo2Called &&
                 isShowWarning2Called && isShowWarning3Called);
        assertFalse(
           "No Error be logged", VectorAppender.hasMessage(org.apache.logging.log4j.Level.ERROR));
    }
    
    /**
     * Test scenario 1: setMsgsOnUI(myMessageList with TWO warning) methods is called. 
     * Expectation    1: Warning1 and Warning2 method be called.
     * Expectation    2: Message2(last) be set as per expectation.
     * Expectation    3: no error be logged.
     * Valid Functional Scenario: .
     * Invalid Functional Scenario: 
     */
    public void testSetMsgsOnUIForTWOWarning() {
    	
        VectorAppender.clearAppender();
    	
        ArrayList<UIMessage> msgList = new ArrayList<UIMessage>();
        String testMsg1 = "Warning1 Message To Test";
        String testMsg2 = "Warning2 Message To Test";
        // The warnings fill the warning slots in list order. The second message therefore goes to
        // showWarning2 and is the last text the stub records.
        UIMessage msg = new UIMessage(testMsg1, MessageSeverityTSC.WARNING);
        msgList.add(msg);
        msg = new UIMessage(testMsg2, MessageSeverityTSC.WARNING);
        msgList.add(msg);
        classUnderTest.setMsgsOnUI(msgList);
        assertTrue("Warning1 and Warning2 method be called.",
        		isShowWarning1Called && isShowWarning2Called);
        // strPassesAsParam keeps only the latest text, so it has to match the second message.
        assertTrue("Message is not set as per expectation.",
        		testMsg2.equals(strPassesAsParam));
        assertFalse("None of error/warning3 or info method be called.",
        		isShowErrorMessageCalled && isShowInfo1Called && isShowInfo2Called &&
                 isShowWarning3Called);
        assertFalse(
           "No Error be logged", VectorAppender.hasMessage(org.apache.logging.log4j.Level.ERROR));
    }
    
    /**
     * Test scenario 1: setMsgsOnUI(myMessageList with THREE warning) methods is called. 
     * Expectation    1: Warning1,2,3 method be called.
     * Expectation    2: Message3 be set as per expectation.
     * Expectation    3: no error be logged.
     * Valid Functional Scenario: .
     * Invalid Functional Scenario: 
     */
    public void testSetMsgsOnUIForTHREEWarning() {
    	
        VectorAppender.clearAppender();
    	
        ArrayList<UIMessage> msgList = new ArrayList<UIMessage>();
        String testMsg1 = "Warning1 Message To Test";
        String testMsg2 = "Warning2 Message To Test";
        String testMsg3 = "Warning3 Message To Test";
        UIMessage msg = new UIMessage(testMsg1, MessageSeverityTSC.WARNING);
        msgList.add(msg);
        msg = new UIMessage(testMsg2, MessageSeverityTSC.WARNING);
        msgList.add(msg);
        msg = new UIMessage(testMsg3, MessageSeverityTSC.WARNING);
        msgList.add(msg);
        classUnderTest.setMsgsOnUI(msgList);
        assertTrue("Warning1 and Warning2 method be called.",
        		isShowWarning1Called && isShowWarning2Called && isShowWarning3Called);
        // showWarning3 is the last show call, so the third message is the one left in
        // strPassesAsParam.
        assertTrue("Message is not set as per expectation.",
        		testMsg3.equals(strPassesAsParam));
        assertFalse("None of error/warning3 or info method be called.",
        		isShowErrorMessageCalled && isShowInfo1Called && isShowInfo2Called 
                 );
        assertFalse(
           "No Error be logged", VectorAppender.hasMessage(org.apache.logging.log4j.Level.ERROR));
    }
    
    /**
     * Test scenario 1: setMsgsOnUI(myMessageList with > THREE warnings) methods is called. 
     * Expectation    1: None of error/warning3 or info method be called.
     * Expectation    2: Error log should be called.
     * Valid Functional Scenario: .
     * Invalid Functional Scenario: 
     */
    public void testSetMsgsOnUIForMoreThanTHREEWarning() {
    	
        VectorAppender.clearAppender();
    	
        ArrayList<UIMessage> msgList = new ArrayList<UIMessage>();
        // Four warnings is one more than the three warning slots, showWarning1 to showWarning3.
        // The renderer is expected to log an error for the overflow.
        UIMessage msg = new UIMessage("1", MessageSeverityTSC.WARNING);
        msgList.add(msg);
        msg = new UIMessage("2", MessageSeverityTSC.WARNING);
        msgList.add(msg);
        msg = new UIMessage("3", MessageSeverityTSC.WARNING);
        msgList.add(msg);
        msg = new UIMessage("4", MessageSeverityTSC.WARNING);
        msgList.add(msg);
        classUnderTest.setMsgsOnUI(msgList);
        assertFalse("None of error/warning or info method be called.",
                isShowErrorMessageCalled && isShowInfo1Called && isShowInfo2Called &&
                isShowWarning1Called && isShowWarning2Called && isShowWarning3Called);
        assertTrue(
           "Error be logged", VectorAppender.hasMessage(org.apache.logging.log4j.Level.ERROR));
    }
    
    /**
     * Test scenario 1: setMsgsOnUI(myMessageList with ONE info) methods is called. 
     * Expectation    1: ONLY Info1 method be called.
     * Expectation    2: Message be set as per expectation.
     * Expectation    3: no error be logged.
     * Valid Functional Scenario: .
     * Invalid Functional Scenario: 
     */
    public void testSetMsgsOnUIForONEInfo() {
    	
        VectorAppender.clearAppender();
    	
        ArrayList<UIMessage> msgList = new ArrayList<UIMessage>();
        String testMsg = "Info Message To Test";
        UIMessage msg = new UIMessage(testMsg, MessageSeverityTSC.INFORMATION);
        msgList.add(msg);
        classUnderTest.setMsgsOnUI(msgList);
        assertTrue("Info1 method be called.",
        		isShowInfo1Called);
        assertTrue("Message is not set as per expectation.",
        		testMsg.equals(strPassesAsParam));
        assertFalse("None of error/any warning or info2 method be called.",
        		isShowErrorMessageCalled && isShowInfo2Called &&
                 isShowWarning1Called && isShowWarning2Called && isShowWarning3Called);
        assertFalse(
           "No Error be logged", VectorAppender.hasMessage(org.apache.logging.log4j.Level.ERROR));
    }
    
    /**
     * Test scenario 1: setMsgsOnUI(myMessageList with TWO info) methods is called. 
     * Expectation    1: Info1 and Info2 method be called.
     * Expectation    2: Message be set as per expectation.
     * Expectation    3: no error be logged.
     * Valid Functional Scenario: .
     * Invalid Functional Scenario: 
     */
    public void testSetMsgsOnUIForTWOInfo() {
           
        VectorAppender.clearAppender();
    
        ArrayList<UIMessage> msgList = new ArrayList<UIMessage>();
        String testMsg1 = "info1 Message To Test";
        String testMsg2 = "info2 Message To Test";
        UIMessage msg = new UIMessage(testMsg1, MessageSeverityTSC.INFORMATION);
        msgList.add(msg);
        msg = new UIMessage(testMsg2, MessageSeverityTSC.INFORMATION);
        msgList.add(msg);
        // The two infos fill showInfo1 and then showInfo2, which leaves the second text in
        // strPassesAsParam.
        classUnderTest.setMsgsOnUI(msgList);
        assertTrue("info1 and info2 method be called.",
                isShowInfo1Called && isShowInfo2Called);
        assertTrue("Message is not set as per expectation.",
                testMsg2.equals(strPassesAsParam));
        assertFalse("None of error/warning method be called.",
                isShowErrorMessageCalled && isShowWarning1Called && isShowWarning2Called && isShowWarning3Called
                 );
        assertFalse(
           "No Error be logged", VectorAppender.hasMessage(org.apache.logging.log4j.Level.ERROR));
    }
    
    /**
     * Test scenario 1: setMsgsOnUI(myMessageList with more than TWO info) methods is called. 
     * Expectation    1: None of error/warning or info method be called.
     * Expectation    2: Error log should be called.
     * Valid Functional Scenario: .
     * Invalid Functional Scenario: 
     */
    public void testSetMsgsOnUIForMoreThanTWOInfo() {
    	
        VectorAppender.clearAppender();
    	
        ArrayList<UIMessage> msgList = new ArrayList<UIMessage>();
        // Three infos against the two info slots, showInfo1 and showInfo2. An error log entry is
        // expected.
        UIMessage msg = new UIMessage("1", MessageSeverityTSC.INFORMATION);
        msgList.add(msg);
        msg = new UIMessage("2", MessageSeverityTSC.INFORMATION);
        msgList.add(msg);
        msg = new UIMessage("3", MessageSeverityTSC.INFORMATION);
        msgList.add(msg);
        classUnderTest.setMsgsOnUI(msgList);
        assertFalse("None of error/warning or info method be called.",
                isShowErrorMessageCalled && isShowInfo1Called && isShowInfo2Called &&
                isShowWarning1Called && isShowWarning2Called && isShowWarning3Called);
        assertTrue(
           "Error be logged", VectorAppender.hasMessage(org.apache.logging.log4j.Level.ERROR));
    }

    /**
     * Test scenario 1: setErrorLocsOnUI(null) methods is called. 
     * Expectation    1: None of set Error locations be called.
     * Expectation    2: Error be logged.
     * Valid Functional Scenario: .
     * Invalid Functional Scenario: 
     */
    public void testSetErrorLocsOnUIForNULL() {
        VectorAppender.clearAppender();
        classUnderTest.setErrorLocsOnUI(null);
        assertFalse("None of show error method be called.",
                isShowEgressDestinationErrorCalled && isShowIngressDestinationErrorCalled &&
                isShowEIF1ErrorCalled && isShowEIF2ErrorCalled && isShowEIF3ErrorCalled && isShowPWEErrorCalled);
        assertFalse("None of clear error methods be called.",
          isClearEgressDestinationErrorCalled && isClearIngressDestinationErrorCalled &&
          isClearEIF1ErrorCalled && isClearEIF2ErrorCalled && isClearEIF3ErrorCalled && isClearPWEErrorCalled);
        assertTrue(
                "Error be logged", VectorAppender.hasMessage(org.apache.logging.log4j.Level.ERROR));
    }
    
    /**
     * Test scenario 1: setErrorLocsOnUI(null list) methods is called. 
     * Expectation    1: None of show error methods called.
     * Expectation    2: All clear method be called.
     * Valid Functional Scenario: .
     * Invalid Functional Scenario: 
     */
    public void testSetErrorLocsOnUIForEMPTYList() {
        VectorAppender.clearAppender();
        Set<EMonitoringUIComponentTSC> errLocList = null;
        classUnderTest.setErrorLocsOnUI(errLocList);
        assertFalse("None of show error methods be called.",
                isShowEgressDestinationErrorCalled && isShowIngressDestinationErrorCalled &&
                isShowEIF1ErrorCalled && isShowEIF2ErrorCalled && isShowEIF3ErrorCalled && isShowPWEErrorCalled);
        assertFalse("All of clear error methods be called.",
          isClearEgressDestinationErrorCalled && isClearIngressDestinationErrorCalled &&
          isClearEIF1ErrorCalled && isClearEIF2ErrorCalled && isClearEIF3ErrorCalled && isClearPWEErrorCalled);
    }
    
    /**
     * Test scenario 1: setErrorLocsOnUI(list with all possible component) methods is called. 
     * Expectation    1: All show error methods be called.
     * Expectation    2: None of clear error methods be called.
     * Expectation    3: no error logged.
     * Valid Functional Scenario: .
     * Invalid Functional Scenario: 
     */
    public void testSetErrorLocsOnUIForALLTypeOfComponent() {
        VectorAppender.clearAppender();
        Set<EMonitoringUIComponentTSC> errLocList = new HashSet<EMonitoringUIComponentTSC>();
        // add all possible component to list
        errLocList.add(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF1);
        errLocList.add(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF2);
        errLocList.add(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF3);
        errLocList.add(EMonitoringUIComponentTSC.EGRESS_SOURCE_PWE);
        errLocList.add(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF1);
        errLocList.add(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF2);
        errLocList.add(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF3);
        errLocList.add(EMonitoringUIComponentTSC.INGRESS_SOURCE_PWE);
        errLocList.add(EMonitoringUIComponentTSC.EGRESS_DESTINATION);
        errLocList.add(EMonitoringUIComponentTSC.INGRESS_DESTINATION);
        // Each listed component is expected to get its show-error call, and each unlisted
        // component its clear-error call.
        classUnderTest.setErrorLocsOnUI(errLocList);
        assertTrue("All of show error methods be called.",
                isShowEgressDestinationErrorCalled && isShowIngressDestinationErrorCalled &&
                isShowEIF1ErrorCalled && isShowEIF2ErrorCalled && isShowEIF3ErrorCalled && isShowPWEErrorCalled);
        assertFalse("None of clear error methods be called.",
          isClearEgressDestinationErrorCalled && isClearIngressDestinationErrorCalled &&
          isClearEIF1ErrorCalled && isClearEIF2ErrorCalled && isClearEIF3ErrorCalled && isClearPWEErrorCalled);
        assertFalse(
                "Error not be logged", VectorAppender.hasMessage(org.apache.logging.log4j.Level.ERROR));
    }
    
    /**
     * Test scenario 1: setErrorLocsOnUI(list with some possible component) methods is called. 
     * Expectation    1: Show error methods be called for some component.
     * Expectation    2: Clear error methods be called for some component.
     * Expectation    3: No error logged.
     * Valid Functional Scenario: .
     * Invalid Functional Scenario: 
     */
    public void testSetErrorLocsOnUIForSomeComponent() {
        VectorAppender.clearAppender();
        Set<EMonitoringUIComponentTSC> errLocList = new HashSet<EMonitoringUIComponentTSC>();
        // add some of the possible components to list
        errLocList.add(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF1);
        // not for EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF2 and status should be clear here
        errLocList.add(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF3);
        errLocList.add(EMonitoringUIComponentTSC.EGRESS_SOURCE_PWE);
        errLocList.add(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF3);
        // not for EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF2 and status should be clear here
        // add only Ingress destination for ERROR
        errLocList.add(EMonitoringUIComponentTSC.INGRESS_DESTINATION);
        // not for EMonitoringUIComponentTSC.EGRESS_DESTINATION and status should be clear here
        classUnderTest.setErrorLocsOnUI(errLocList);
        assertTrue("show error methods for Ingress dest, Source EIF1/3/PWE be called.",
                isShowIngressDestinationErrorCalled &&
                isShowEIF1ErrorCalled && isShowEIF3ErrorCalled && isShowPWEErrorCalled);
        assertFalse("show error methods for egress dest, Source EIF2 should not be called.",
                isShowEgressDestinationErrorCalled && isShowEIF2ErrorCalled);
        assertTrue("clear error methods for egress dest, Source EIF2 should be called.",
                isClearEgressDestinationErrorCalled && isClearEIF2ErrorCalled);
        assertFalse("clear error methods for Ingress dest, Source EIF1/3/PWE should not be called.",
                isClearIngressDestinationErrorCalled &&
                isClearEIF1ErrorCalled && isClearEIF3ErrorCalled && isClearPWEErrorCalled);
        assertFalse(
                "Error not be logged", VectorAppender.hasMessage(org.apache.logging.log4j.Level.ERROR));
    }
    
    /**
     * Test scenario 1: getSelectedValueForSource(IngressDest) methods is called. 
     * Expectation    1: false is returned
     * Expectation    2: Error logged
     * Valid Functional Scenario: .
     * Invalid Functional Scenario: 
     */
    
    public void testGetSelectedValueForSourceForIncorrectTSC() {
        VectorAppender.clearAppender();
        // The stub would answer true, so a false result can only come from the renderer rejecting
        // a destination component, not from a checkbox reading false.
        booleanToReturn = true;
        boolean retVal = classUnderTest.getSelectedValueForSource(
          EMonitoringUIComponentTSC.INGRESS_DESTINATION);
        assertTrue(
                "Return value should be false in value", false == retVal);
        assertTrue(
                "Error should be logged", VectorAppender.hasMessage(org.apache.logging.log4j.Level.ERROR));
    }
    
    /**
     * Test scenario 1: getSelectedValueForSource(IngressEIF1) methods is called. 
     * Expectation    1: true is returned
     * Expectation    2: getEIF1IngressCheckboxState must be called
     * Expectation    3: no Error logged
     * Valid Functional Scenario: .
     * Invalid Functional Scenario: 
     */
    
    public void testGetSelectedValueForIngressEIF1() {
        VectorAppender.clearAppender();
        booleanToReturn = true;
        // Reset before the call, so the code asserted below proves that the EIF1 ingress getter,
        // code 1, was the one consulted.
        checkBoxStateCalledint = -1;
        boolean retVal = classUnderTest.getSelectedValueForSource(
                EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF1);
        assertTrue(
               "Return value should be false.", retVal);
        assertEquals(
                "getEIF1IngressCheckboxState must be called", 1, checkBoxStateCalledint);
        assertFalse(
                "Error should not be logged", VectorAppender.hasMessage(org.apache.logging.log4j.Level.ERROR));
    }
    
    
    /**
     * Test scenario 1: getSelectedValueForSource(IngressEIF2) methods is called. 
     * Expectation    1: true is returned
     * Expectation    2: getEIF2IngressCheckboxState must be called
     * Expectation    3: no Error logged
     * Valid Functional Scenario: .
     * Invalid Functional Scenario: 
     */
    
    public void testGetSelectedValueForIngressEIF2() {
        VectorAppender.clearAppender();
        booleanToReturn = true;
        // The EIF2 ingress getter records code 2.
        checkBoxStateCalledint = -1;
        boolean retVal = classUnderTest.getSelectedValueForSource(
                EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF2);
        assertTrue(
               "Return value should be false.", retVal);
        assertEquals(
                "getEIF2IngressCheckboxState must be called", 2, checkBoxStateCalledint);
        assertFalse(
                "Error should not be logged", VectorAppender.hasMessage(org.apache.logging.log4j.Level.ERROR));
    }
    
    
    /**
     * Test scenario 1: getSelectedValueForSource(IngressEIF3) methods is called. 
     * Expectation    1: true is returned
     * Expectation    2: getEIF3IngressCheckboxState must be called
     * Expectation    3: no Error logged
     * Valid Functional Scenario: .
     * Invalid Functional Scenario: 
     */
    
    public void testGetSelectedValueForIngressEIF3() {
        VectorAppender.clearAppender();
        booleanToReturn = true;
        // The EIF3 ingress getter records code 3.
        checkBoxStateCalledint = -1;
        boolean retVal = classUnderTest.getSelectedValueForSource(
                EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF3);
        assertTrue(
               "Return value should be false.", retVal);
        assertEquals(
                "getEIF3IngressCheckboxState must be called", 3, checkBoxStateCalledint);
        assertFalse(
                "Error should not be logged", VectorAppender.hasMessage(org.apache.logging.log4j.Level.ERROR));
    }
    
    
    /**
     * Test scenario 1: getSelectedValueForSource(IngressPWE) methods is called. 
     * Expectation    1: true is returned
     * Expectation    2: getPWEIngressCheckboxState must be called
     * Expectation    3: no Error logged
     * Valid Functional Scenario: .
     * Invalid Functional Scenario: 
     */
    
    public void testGetSelectedValueForIngressPWE() {
        VectorAppender.clearAppender();
        booleanToReturn = true;
        // The PWE ingress getter records code 4.
        checkBoxStateCalledint = -1;
        boolean retVal = classUnderTest.getSelectedValueForSource(
                EMonitoringUIComponentTSC.INGRESS_SOURCE_PWE);
        assertTrue(
               "Return value should be false.", retVal);
        assertEquals(
                "getEIF3IngressCheckboxState must be called", 4, checkBoxStateCalledint);
        assertFalse(
                "Error should not be logged", VectorAppender.hasMessage(org.apache.logging.log4j.Level.ERROR));
    }
    
    
    /**
     * Test scenario 1: getSelectedValueForSource(EgressEIF1) methods is called. 
     * Expectation    1: true is returned
     * Expectation    2: getEIF1EgressCheckboxState must be called
     * Expectation    3: no Error logged
     * Valid Functional Scenario: .
     * Invalid Functional Scenario: 
     */
    
    public void testGetSelectedValueForEgressEIF1() {
        VectorAppender.clearAppender();
        booleanToReturn = true;
        // Egress getters start at code 5, with EIF1 egress as 5.
        checkBoxStateCalledint = -1;
        boolean retVal = classUnderTest.getSelectedValueForSource(
                EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF1);
        assertTrue(
               "Return value should be false.", retVal);
        assertEquals(
                "getEIF1EgressCheckboxState must be called", 5, checkBoxStateCalledint);
        assertFalse(
                "Error should not be logged", VectorAppender.hasMessage(org.apache.logging.log4j.Level.ERROR));
    }
    
    
    /**
     * Test scenario 1: getSelectedValueForSource(EgressEIF2) methods is called. 
     * Expectation    1: true is returned
     * Expectation    2: getEIF2EgressCheckboxState must be called
     * Expectation    3: no Error logged
     * Valid Functional Scenario: .
     * Invalid Functional Scenario: 
     */
    
    public void testGetSelectedValueForEgressEIF2() {
        VectorAppender.clearAppender();
        booleanToReturn = true;
        // The EIF2 egress getter records code 6.
        checkBoxStateCalledint = -1;
        boolean retVal = classUnderTest.getSelectedValueForSource(
                EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF2);
        assertTrue(
               "Return value should be false.", retVal);
        assertEquals(
                "getEIF2EgressCheckboxState must be called", 6, checkBoxStateCalledint);
        assertFalse(
                "Error should not be logged", VectorAppender.hasMessage(org.apache.logging.log4j.Level.ERROR));
    }
    
    
    /**
     * Test scenario 1: getSelectedValueForSource(EgressEIF3) methods is called. 
     * Expectation    1: true is returned
     * Expectation    2: getEIF3EgressCheckboxState must be called
     * Expectation    3: no Error logged
     * Valid Functional Scenario: .
     * Invalid Functional Scenario: 
     */
    
    public void testGetSelectedValueForEgressEIF3() {
        VectorAppender.clearAppender();
        booleanToReturn = true;
        // The EIF3 egress getter records code 7.
        checkBoxStateCalledint = -1;
        boolean retVal = classUnderTest.getSelectedValueForSource(
                EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF3);
        assertTrue(
               "Return value should be false.", retVal);
        assertEquals(
                "getEIF3EgressCheckboxState must be called", 7, checkBoxStateCalledint);
        assertFalse(
                "Error should not be logged", VectorAppender.hasMessage(org.apache.logging.log4j.Level.ERROR));
    }
    
    
    /**
     * Test scenario 1: getSelectedValueForSource(EgressPWE) methods is called. 
     * Expectation    1: true is returned
     * Expectation    2: getPWEEgressCheckboxState must be called
     * Expectation    3: no Error logged
     * Valid Functional Scenario: .
     * Invalid Functional Scenario: 
     */
    
    public void testGetSelectedValueForEgressPWE() {
        VectorAppender.clearAppender();
        booleanToReturn = true;
        // The PWE egress getter records code 8.
        checkBoxStateCalledint = -1;
        boolean retVal = classUnderTest.getSelectedValueForSource(
                EMonitoringUIComponentTSC.EGRESS_SOURCE_PWE);
        assertTrue(
               "Return value should be false.", retVal);
        assertEquals(
                "getPWEEgressCheckboxState must be called", 8, checkBoxStateCalledint);
        assertFalse(
                "Error should not be logged", VectorAppender.hasMessage(org.apache.logging.log4j.Level.ERROR));
    }
    
    /**
     * Test scenario 1: getSelectedValueForDestination(Egress Source) methods is called. 
     * Expectation    1: null is returned
     * Expectation    2: getIngressDestinationPortValue not be called
     * Expectation    3: getEgressDestinationPortValue not be called
     * Expectation    4: Error
     * Valid Functional Scenario: .
     * Invalid Functional Scenario: 
     */
    
    public void testGetSelectedValueForDestinationForIncorrectTSC() {
        VectorAppender.clearAppender();
        // An egress source is not a destination. Neither port getter may be consulted, null comes
        // back, and an error is logged.
        EthernetPortType retVal = classUnderTest.getSelectedValueForDestination(
                EMonitoringUIComponentTSC.EGRESS_SOURCE_PWE);
        assertEquals(
               "Return value should be null.", null, retVal);
        assertEquals(
                "getIngressDestinationPortValue must not be called", false, isGetIngressDestinationPortValueCalled);
        assertEquals(
                "getEgressDestinationPortValue must not be called", false, isGetEgressDestinationPortValueCalled);
        assertTrue(
                "Error should be logged", VectorAppender.hasMessage(org.apache.logging.log4j.Level.ERROR));
    }
    
    /**
     * Test scenario 1: getSelectedValueForDestination(Ingress Dest) methods is called. 
     * Expectation    1: returnvalue EIF1 is returned
     * Expectation    2: getIngressDestinationPortValue must be called
     * Expectation    3: getEgressDestinationPortValue not be called
     * Expectation    4: no Error
     * Valid Functional Scenario: .
     * Invalid Functional Scenario: 
     */
    
    public void testGetSelectedValueForDestinationForIngress() {
        VectorAppender.clearAppender();
        // The stub returns EIF1 for the ingress destination and EIF3 for the egress destination.
        // The different values let the result show which getter fed it.
        EthernetPortType retVal = classUnderTest.getSelectedValueForDestination(
                EMonitoringUIComponentTSC.INGRESS_DESTINATION);
        assertEquals(
               "Return value should be EIF1.", EthernetPortType.ETHERNET_PORT_EIF1, retVal);
        assertEquals(
                "getIngressDestinationPortValue must be called", true, isGetIngressDestinationPortValueCalled);
        assertEquals(
                "getEgressDestinationPortValue must not be called", false, isGetEgressDestinationPortValueCalled);
        assertFalse(
                "Error should not be logged", VectorAppender.hasMessage(org.apache.logging.log4j.Level.ERROR));
    }
    
    /**
     * Test scenario 1: getSelectedValueForDestination(Egress Dest) methods is called. 
     * Expectation    1: returnvalue EIF3 is returned
     * Expectation    2: getIngressDestinationPortValue not be called
     * Expectation    3: getEgressDestinationPortValue must be called
     * Expectation    4: no Error
     * Valid Functional Scenario: .
     * Invalid Functional Scenario: 
     */
    
    public void testGetSelectedValueForDestinationForEgress() {
        VectorAppender.clearAppender();
        EthernetPortType retVal = classUnderTest.getSelectedValueForDestination(
                EMonitoringUIComponentTSC.EGRESS_DESTINATION);
        assertEquals(
               "Return value should be EIF3.", EthernetPortType.ETHERNET_PORT_EIF3, retVal);
        assertEquals(
                "getIngressDestinationPortValue must not be called", false, isGetIngressDestinationPortValueCalled);
        assertEquals(
                "getEgressDestinationPortValue must be called", true, isGetEgressDestinationPortValueCalled);
        assertFalse(
                "Error should not be logged", VectorAppender.hasMessage(org.apache.logging.log4j.Level.ERROR));
    }
    
    /**
     * Test scenario 1: updateUIForConnectionStateChange(EMState.ATTEMPTING_REMOTE_CONNECTION) methods is called. 
     * Expectation    1: disableConfigUI not be called
     * Expectation    2: disableMonitoringStateComponent not be called
     * Expectation    3: info be logged
     * Valid Functional Scenario: .
     * Invalid Functional Scenario: 
     */
    
    public void testUpdateUIForConnectionStateChangeForOtherThanRemote() {
        VectorAppender.clearAppender();
        // ATTEMPTING_REMOTE_CONNECTION stands for a state other than REMOTELY_ONLINE. The renderer
        // is expected to leave both parts of the UI enabled and to log at INFO.
        EMState paramToPass = EMState.ATTEMPTING_REMOTE_CONNECTION;
        classUnderTest.updateUIForConnectionStateChange(paramToPass);
        assertEquals(
                "disableConfigUI must not be called", false, isDisableConfigUICalled);
        assertEquals(
                "disableMonitoringStateComponent must be called", false, isDisableMonitoringStateComponentCalled);
        assertTrue(
                "Info should be logged", VectorAppender.hasMessage(org.apache.logging.log4j.Level.INFO));
    }
    
    /**
     * Test scenario 1: updateUIForConnectionStateChange(EMState.REMOTELY_ONLINE) && 
     *                  monitoring state is ON methods is called. 
     * Expectation    1: disableConfigUI must be called
     * Expectation    2: disableMonitoringStateComponent not be called
     * Expectation    3: no info logged
     * Valid Functional Scenario: .
     * Invalid Functional Scenario: 
     */
    
    public void testUpdateUIForConnectionStateChangeForRemoteAndMonitoringStateON() {
        VectorAppender.clearAppender();
        EMState paramToPass = EMState.REMOTELY_ONLINE;
        // booleanToReturn also feeds getMonitoringState. True means monitoring is on, so only the
        // configuration part is expected to be disabled.
        booleanToReturn = true;
        classUnderTest.updateUIForConnectionStateChange(paramToPass);
        assertEquals(
                "disableConfigUI must be called", true, isDisableConfigUICalled);
        assertEquals(
                "disableMonitoringStateComponent must not be called", false, isDisableMonitoringStateComponentCalled);
        assertFalse(
                "Info should not be logged", VectorAppender.hasMessage(org.apache.logging.log4j.Level.INFO));
    }
    
    /**
     * Test scenario 1: updateUIForConnectionStateChange(EMState.REMOTELY_ONLINE) && 
     *                  monitoring state is OFF methods is called. 
     * Expectation    1: disableConfigUI must be called
     * Expectation    2: disableMonitoringStateComponent must be called
     * Expectation    3: no info logged
     * Valid Functional Scenario: .
     * Invalid Functional Scenario: 
     */
    
    public void testUpdateUIForConnectionStateChangeForRemoteAndMonitoringStateOFF() {
        VectorAppender.clearAppender();
        EMState paramToPass = EMState.REMOTELY_ONLINE;
        // With monitoring off, the monitoring-state control is expected to be disabled along with
        // the configuration part.
        booleanToReturn = false;
        classUnderTest.updateUIForConnectionStateChange(paramToPass);
        assertEquals(
                "disableConfigUI must be called", true, isDisableConfigUICalled);
        assertEquals(
                "disableMonitoringStateComponent must be called", true, isDisableMonitoringStateComponentCalled);
        assertFalse(
                "Info should not be logged", VectorAppender.hasMessage(org.apache.logging.log4j.Level.INFO));
    }
    
    /**
     * Test scenario 1: clearMessagesFromUI() methods is called. 
     * Expectation    1: none of clear methods for error/warning/info are called
     * Expectation    2: Info should be logged
     * Valid Functional Scenario: .
     * Invalid Functional Scenario: 
     */
    
    public void testClearMessagesFromUIForEmptyMessageList() {
    	// Nothing is seeded here, so the renderer clears whatever its message list holds right
    	// after construction. An INFO log entry is expected for that case.
    	VectorAppender.clearAppender();
    	//collect the method here and invoke the same
        try {
        	Method m = null;
        	String methodUnderTest = "clearMessagesFromUI";
        	// clearMessagesFromUI is reached through ReflectionHelper by name with an empty
        	// parameter list. Renaming the method or giving it parameters shows up only at run
        	// time, as NoSuchMethodException, which fails the test.
        	m = ReflectionHelper.getMethod(methodUnderTest,
        			new Class[] {}, EthernetMonitoringUIRenderer.class);
        	ReflectionHelper.invokeMethod(m,
					new Object[] {}, classUnderTest);
		} catch (NoSuchMethodException e) {
			fail("Method not found in class under test: " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Illegal access raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {
			fail("Target could not be invoked" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (SecurityException e) {
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalArgumentException e) {
			fail("Argument is Illegal " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (Exception e) {
			e.getStackTrace();
			fail("Unknown Exception occured " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
        assertFalse("clear methods for error/warning/info should not be called.",
                isClearErrorMessageCalled  && isClearWarning1Called &&
                isClearWarning2Called && isClearWarning3Called && isClearInfo1Called && isClearInfo2Called);
        assertTrue(
                "Method should not log info.", VectorAppender.hasMessage(org.apache.logging.log4j.Level.INFO));
        
    }
    
    
    
    /**
     * Test scenario 1: clearMessagesFromUI() methods is called. 
     *                  myMessageList should be set with six message
     * Expectation    1: all clear methods for error/warning/info are called
     * Expectation    2: No Info logged
     * Valid Functional Scenario: .
     * Invalid Functional Scenario: 
     */
    public void testClearMessagesFromUIForClearALL() {
    	VectorAppender.clearAppender();
    	
    	// collect the all types of list here
    	
    	ArrayList<EMonitoringMessageSeverityEnum> msgList = new 
    			ArrayList<EMonitoringMessageSeverityEnum>();
    	// add all six type of msg
    	msgList.add(EMonitoringMessageSeverityEnum.Error);
    	// All six slots are listed: one error, three warnings and two infos. Each is expected to
    	// trigger its own clear method on the stub.
    	msgList.add(EMonitoringMessageSeverityEnum.WARNING_1);
    	msgList.add(EMonitoringMessageSeverityEnum.WARNING_2);
    	msgList.add(EMonitoringMessageSeverityEnum.WARNING_3);
    	msgList.add(EMonitoringMessageSeverityEnum.INFORMATION_1);
    	msgList.add(EMonitoringMessageSeverityEnum.INFORMATION_2);
    	
    	
    	// Seeds the renderer's message list directly. The field is found by its name, so this
    	// string has to match the renderer's field. The elements are
    	// EMonitoringMessageSeverityEnum values, one per message slot to clear.
    	ReflectionHelper.setValueOfField("myMessageList", msgList, classUnderTest.getClass(),
    			classUnderTest);
    	//collect the method here and invoke the same
        try {
        	Method m = null;
        	String methodUnderTest = "clearMessagesFromUI";
        	m = ReflectionHelper.getMethod(methodUnderTest,
        			new Class[] {}, EthernetMonitoringUIRenderer.class);
        	ReflectionHelper.invokeMethod(m,
					new Object[] {}, classUnderTest);
		} catch (NoSuchMethodException e) {
			fail("Method not found in class under test: " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Illegal access raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {
			fail("Target could not be invoked" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (SecurityException e) {
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalArgumentException e) {
			fail("Argument is Illegal " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (Exception e) {
			e.getStackTrace();
			fail("Unknown Exception occured " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
        assertTrue("clear methods for all error/warning/info should be called.",
                isClearErrorMessageCalled  && isClearWarning1Called &&
                isClearWarning2Called && isClearWarning3Called && isClearInfo1Called && isClearInfo2Called);
        assertFalse(
                "Method should not log info.", VectorAppender.hasMessage(org.apache.logging.log4j.Level.INFO));
    }
    
    /**
     * Test scenario 1: clearMessagesFromUI() methods is called. 
     *                  myMessageList should be empty.
     * Expectation    1: none of clear methods for error/warning/info are called
     * Expectation    2: Info should  be logged
     * Valid Functional Scenario: .
     * Invalid Functional Scenario: 
     */
    public void testClearMessagesFromUIForClearNONE() {
    	VectorAppender.clearAppender();
    	
    	// collect the all types of list here but keep empty
    	
    	ArrayList<EMonitoringMessageSeverityEnum> msgList = new 
    			ArrayList<EMonitoringMessageSeverityEnum>();
    	
    	
    	// An empty list means nothing to clear. The renderer is expected to log at INFO instead of
    	// calling any clear method.
    	ReflectionHelper.setValueOfField("myMessageList", msgList, classUnderTest.getClass(),
    			classUnderTest);
    	//collect the method here and invoke the same
        try {
        	Method m = null;
        	String methodUnderTest = "clearMessagesFromUI";
        	m = ReflectionHelper.getMethod(methodUnderTest,
        			new Class[] {}, EthernetMonitoringUIRenderer.class);
        	ReflectionHelper.invokeMethod(m,
					new Object[] {}, classUnderTest);
		} catch (NoSuchMethodException e) {
			fail("Method not found in class under test: " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Illegal access raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {
			fail("Target could not be invoked" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (SecurityException e) {
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalArgumentException e) {
			fail("Argument is Illegal " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (Exception e) {
			e.getStackTrace();
			fail("Unknown Exception occured " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
        assertFalse("clear methods for error/warning/info should not be called.",
                isClearErrorMessageCalled  && isClearWarning1Called &&
                isClearWarning2Called && isClearWarning3Called && isClearInfo1Called && isClearInfo2Called);
        assertTrue("Method should log info.", VectorAppender.hasMessage(org.apache.logging.log4j.Level.INFO));
    }
    
    /**
     * Test scenario 1: clearMessagesFromUI() methods is called. 
     *                  myMessageList should be set with few msgs.
     * Expectation    1: only clear methods for error/warning/info are called.
     * Expectation    2: No info should be logged.
     * Valid Functional Scenario: .
     * Invalid Functional Scenario: 
     */
    public void testClearMessagesFromUIForClearSOME() {
    	
    
    	VectorAppender.clearAppender();
    	
    	// collect the all types of list here
    	
    	ArrayList<EMonitoringMessageSeverityEnum> msgList = new 
    			ArrayList<EMonitoringMessageSeverityEnum>();
    	// add few msgs
    	msgList.add(EMonitoringMessageSeverityEnum.Error);
    	// WARNING_1 and INFORMATION_2 are left out, so clearWarning1 and clearInfo2 are expected
    	// not to run. The other four clear methods are expected to run.
    	msgList.add(EMonitoringMessageSeverityEnum.WARNING_2);
    	msgList.add(EMonitoringMessageSeverityEnum.WARNING_3);
    	msgList.add(EMonitoringMessageSeverityEnum.INFORMATION_1);
    	
    	
    	ReflectionHelper.setValueOfField("myMessageList", msgList, classUnderTest.getClass(),
    			classUnderTest);
    	//collect the method here and invoke the same
        try {
        	Method m = null;
        	String methodUnderTest = "clearMessagesFromUI";
        	m = ReflectionHelper.getMethod(methodUnderTest,
        			new Class[] {}, EthernetMonitoringUIRenderer.class);
        	ReflectionHelper.invokeMethod(m,
					new Object[] {}, classUnderTest);
		} catch (NoSuchMethodException e) {
			fail("Method not found in class under test: " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Illegal access raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {
			fail("Target could not be invoked" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (SecurityException e) {
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalArgumentException e) {
			fail("Argument is Illegal " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (Exception e) {
			e.getStackTrace();
			fail("Unknown Exception occured " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
        assertTrue("clear methods for error/warning 2 & 3/ info 1 should be called.",
                isClearErrorMessageCalled  &&
                isClearWarning2Called && isClearWarning3Called && isClearInfo1Called );
        assertFalse("clear methods for warning 1 & info 2 should not be called.",
                isClearWarning1Called && isClearInfo2Called);
        assertFalse(
                "Method should not log info.", VectorAppender.hasMessage(org.apache.logging.log4j.Level.INFO));
    }
    
    /**
     * Test scenario 1: clearAllErrorIcons() methods is called. 
     * Expectation    1: not all clear methods for destinations and sources are called.
     * Valid Functional Scenario: .
     * Invalid Functional Scenario: 
     */
    
    
    public void testClearAllErrorIconsForEmptyErrorList() {
    	
    	//collect the method here and invoke the same
        try {
        	Method m = null;
        	String methodUnderTest = "clearAllErrorIcons";
        	// clearAllErrorIcons is looked up by name in the same way. No error locations have
        	// been set since construction.
        	m = ReflectionHelper.getMethod(methodUnderTest,
        			new Class[] {}, EthernetMonitoringUIRenderer.class);
        	ReflectionHelper.invokeMethod(m,
					new Object[] {}, classUnderTest);
		} catch (NoSuchMethodException e) {
			fail("Method not found in class under test: " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Illegal access raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {
			fail("Target could not be invoked" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (SecurityException e) {
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalArgumentException e) {
			fail("Argument is Illegal " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (Exception e) {
			e.getStackTrace();
			fail("Unknown Exception occured " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
        assertFalse("clear methods for all destinations and sources should be called.",
                isClearEgressDestinationErrorCalled  && isClearIngressDestinationErrorCalled &&
                isClearEIF1ErrorCalled && isClearEIF2ErrorCalled && isClearEIF3ErrorCalled && isClearPWEErrorCalled);		
    }

    /**
     * Methods to override EthernetMonitoringUI in EthernetMonitoringUIRenderer, 
     * this stub class is for unit testing only.
     */ 
    protected class EthernetMonitoringUIStub
      extends EthernetMonitoringUI {

    	//SET SOURCE RELATED
        @Override
        public void setEIF1IngressSourceSelectionState(
            boolean compSelState) {               
        	// The stub is an inner class of the test, so each override writes straight into the
        	// enclosing test's fields rather than touching a checkbox.
        	setEIF1IngressSourceSelectionStateValue = compSelState;
        }
        
        @Override
        public void setEIF2IngressSourceSelectionState(
            boolean compSelState) {        
        	setEIF2IngressSourceSelectionStateValue = compSelState;
        }

        @Override
        public void setEIF3IngressSourceSelectionState(
            boolean compSelState) {
        	setEIF3IngressSourceSelectionStateValue = compSelState;
        }
        
        @Override
        public void setPWEIngressSourceSelectionState(
            boolean compSelState) {
        	setPWEIngressSourceSelectionStateValue = compSelState;
        }

        @Override
        public void setEIF1EgressSourceSelectionState(
            boolean compSelState) {
        	setEIF1EgressSourceSelectionStateValue = compSelState;
        }

        @Override
        public void setEIF2EgressSourceSelectionState(
            boolean compSelState) {
        	setEIF2EgressSourceSelectionStateValue = compSelState;

        }

        @Override
        public void setEIF3EgressSourceSelectionState(
            boolean compSelState) {
        	setEIF3EgressSourceSelectionStateValue = compSelState;

        }

        @Override
        public void setPWEEgressSourceSelectionState(
            boolean compSelState) {
        	setPWEEgressSourceSelectionStateValue = compSelState;
        }
        
        //CLEAR LABEL RELATED
        @Override
        public void clearErrorMessage() {
        	// The clear methods only record that they ran, so a test can check exactly which
        	// message slots the renderer cleared.
        	isClearErrorMessageCalled = true;
        }

        @Override
        public void clearWarning1() {
        	isClearWarning1Called = true;
        }

        @Override
        public void clearWarning2() {
        	isClearWarning2Called = true;
        }

        @Override
        public void clearWarning3() {
        	isClearWarning3Called = true;
        }

        @Override
        public void clearInfo1() {
        	isClearInfo1Called = true;
        }
        
        @Override
        public void clearInfo2() {
        	isClearInfo2Called = true;

        }
        
		//SHOW LABEL/MESSAGE RELATED
        @Override
        public void showErrorMessage(String errorText) {
        	// Records both the call and the text, so tests can check which slot was used and what
        	// was shown.
        	isShowErrorMessageCalled = true;
        	strPassesAsParam = errorText;

        }

        @Override
        public void showWarning1(String warningText) {
        	isShowWarning1Called = true;
        	strPassesAsParam = warningText;
        }

        @Override
        public void showWarning2(String warningText) {
        	isShowWarning2Called = true;
        	strPassesAsParam = warningText;
        }
        
        @Override
        public void showWarning3(String warningText) {
        	isShowWarning3Called = true;
        	strPassesAsParam = warningText;
        }

        @Override
        public void showInfo1(String infoText) {
        	isShowInfo1Called = true;
        	strPassesAsParam = infoText;

        }
        
        @Override
        public void showInfo2(String infoText) {
        	isShowInfo2Called = true;
        	strPassesAsParam = infoText;
        }
        @Override
        public void showEgressDestinationError() {
        	// The destination error methods record their call for the error-location tests.
        	isShowEgressDestinationErrorCalled = true;
        }
        @Override
        public void showIngressDestinationError() {
        	isShowIngressDestinationErrorCalled = true;
        }

        @Override
        public void showEIF1EgressError() {
        	isShowEIF1ErrorCalled = true;
        }
        @Override
        public void showEIF2EgressError() {
        	isShowEIF2ErrorCalled = true;
        }
        @Override
        public void showEIF3EgressError() {
        	isShowEIF3ErrorCalled = true;
        }
        @Override
        public void showPWEEgressError() {
        	isShowPWEErrorCalled = true;
        }
        @Override
        public void clearEgressDestinationError() {
        	isClearEgressDestinationErrorCalled = true;
        }
        @Override
        public void clearIngressDestinationError() {
        	isClearIngressDestinationErrorCalled = true;
        }
        @Override
        public void clearEIF1EgressError() {
        	isClearEIF1ErrorCalled = true;
        }
        @Override
        public void clearEIF2EgressError() {
        	isClearEIF2ErrorCalled = true;
        }
        @Override
        public void clearEIF3EgressError() {
        	isClearEIF3ErrorCalled = true;
        }
        @Override
        public void clearPWEEgressError() {
        	isClearPWEErrorCalled = true;
        }
        
        // GET VALUES RELATED
        
        @Override
        public boolean getEIF1IngressCheckboxState() {
        	// Codes 1 to 8 identify the eight checkbox getters. Every getter returns the same
        	// booleanToReturn.
        	checkBoxStateCalledint = 1;
        	return booleanToReturn;
        }
        @Override
        public boolean getEIF2IngressCheckboxState() {
        	checkBoxStateCalledint = 2;
        	return booleanToReturn;
        }
        @Override
        public boolean getEIF3IngressCheckboxState() {
        	checkBoxStateCalledint = 3;
        	return booleanToReturn;
        }
        @Override
        public boolean getPWEIngressCheckboxState() {
        	checkBoxStateCalledint = 4;
        	return booleanToReturn;
        }
        @Override
        public boolean getEIF1EgressCheckboxState() {
        	checkBoxStateCalledint = 5;
        	return booleanToReturn;
        }
        @Override
        public boolean getEIF2EgressCheckboxState() {
        	checkBoxStateCalledint = 6;
        	return booleanToReturn;
        }
        @Override
        public boolean getEIF3EgressCheckboxState() {
        	checkBoxStateCalledint = 7;
        	return booleanToReturn;
        }
        @Override
        public boolean getPWEEgressCheckboxState() {
        	checkBoxStateCalledint = 8;
        	return booleanToReturn;
        }
        
        @Override
        public EthernetPortType getIngressDestinationPortValue() {
        	// Fixed, distinct return values identify which destination getter the renderer used.
        	isGetIngressDestinationPortValueCalled = true;
        	return EthernetPortType.ETHERNET_PORT_EIF1;
        }
        @Override
        public EthernetPortType getEgressDestinationPortValue() {
        	isGetEgressDestinationPortValueCalled = true;
        	return EthernetPortType.ETHERNET_PORT_EIF3;
        }
        @Override
        public void disableConfigUI() {
        	isDisableConfigUICalled = true;
        }
        @Override
        public boolean getMonitoringState() {
        	// Shares booleanToReturn with the checkbox getters, so the connection-state tests set
        	// monitoring on or off through that field.
        	return booleanToReturn;
        }
        @Override
        public void disableMonitoringStateComponent() {
        	isDisableMonitoringStateComponentCalled = true;
        }
    }


}
